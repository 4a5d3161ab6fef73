/*
 * Holds one line of rule text. getItemType always returns 1, and the BaseRecyclerViewAdapterHelper
 * multi-type adapter uses that value to pick the row layout.
 */
package com.talvirio.liebang.entity.bo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 影响力规则的一条 (RewardAdapter 的 TYPE_CONTENT)
 */
public class RewardContentBo implements MultiItemEntity {

    private String title;

    public RewardContentBo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
