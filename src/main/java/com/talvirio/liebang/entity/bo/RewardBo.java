/*
 * Models one titled group of reward entries as an expandable top-level row for the recycler
 * adapter library, keeping its entries in its own list and always reporting item type 0 and level
 * 0.
 */
package com.talvirio.liebang.entity.bo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RewardBo extends AbstractExpandableItem<RewardContentBo> implements MultiItemEntity {
    private String title;
    private List<RewardContentBo> stringList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RewardContentBo> getStringList() {
        return stringList;
    }

    public void setStringList(List<RewardContentBo> stringList) {
        this.stringList = stringList;
    }

    public RewardBo() {
    }

    /**
     * The entries are kept only in stringList; neither constructor hands them to the superclass.
     */
    public RewardBo(String title, List<RewardContentBo> stringList) {
        this.title = title;
        this.stringList = stringList;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
