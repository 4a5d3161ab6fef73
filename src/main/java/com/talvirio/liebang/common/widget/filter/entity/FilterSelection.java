/*
 * Holds the current filter choice in one process-wide mutable object. FilterViewFactory's list
 * clicks fill selectionType and the ClassifyBo fields, BetterDoubleGridView fills the two grid
 * tags, and listeners read the values after onFilterDone. Only creating the instance is
 * synchronized; the fields themselves are not guarded.
 */
package com.talvirio.liebang.common.widget.filter.entity;

import com.baiiu.filter.ClassifyBo;

public class FilterSelection {

    public int selectionType;
    public ClassifyBo singleSortPosition;

    public ClassifyBo singleServicePosition;

    public ClassifyBo doubleListLeft;

    public ClassifyBo doubleListRight;

    public String gridLeftTag;

    public String gridRightTag;

    public ClassifyBo selectedItem;


    private static volatile FilterSelection instance = null;

    private FilterSelection() {

    }

    public static FilterSelection getInstance() {
        if (instance == null) {
            synchronized (FilterSelection.class) {
                if (instance == null) {
                    instance = new FilterSelection();
                }
            }
        }
        return instance;
    }

    /**
     * Lists only the non-null ClassifyBo fields, one per line. selectionType, selectedItem and the
     * grid tags are left out, and an empty selection yields an empty string.
     */
    @Override public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (doubleListLeft != null) {
            stringBuilder.append("doubleListLeft=").append(doubleListLeft).append("\n");
        }
        if (doubleListRight != null) {
            stringBuilder.append("doubleListRight=").append(doubleListRight).append("\n");
        }
        if (singleServicePosition != null) {
            stringBuilder.append("singleServicePosition=").append(singleServicePosition).append("\n");
        }if (singleSortPosition != null) {
            stringBuilder.append("singleSortPosition=").append(singleSortPosition).append("\n");
        }

        return stringBuilder.toString();
    }

    /**
     * Drops the shared instance, so the next getInstance call builds one with every field cleared.
     * Any caller still holding the old object keeps seeing its values.
     */
    public void reset(){
        instance = null;
    }
}
