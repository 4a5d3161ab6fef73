/*
 * Reserves a gap after each item, below it for vertical lists and to its right otherwise, and
 * draws nothing.
 */
package com.ixrefen.framework.component.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目间距：每个条目后留出空白，不画线
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;

    /**
     * Starts at 0, so no space is added until setSpacing is called.
     */
    private int spacing;

    /**
     * @param orientation RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     */
    public SpacingItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    /**
     * @param spacing 间距，px
     */
    public SpacingItemDecoration setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // The last item gets the gap too, which leaves extra space at the end of the list.
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, spacing, 0);
        }
    }
}
