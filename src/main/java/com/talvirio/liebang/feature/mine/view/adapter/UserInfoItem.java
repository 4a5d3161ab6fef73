/*
 * One card section in a multi-type list: itemType selects the layout and count is a number carried
 * with it. Both are fixed at construction.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 名片的一个模块：itemType 1-10 对应 UserInfoAdpter 注册的布局
 */
public class UserInfoItem implements MultiItemEntity {
    private int itemType;
    private int count;

    public UserInfoItem(int itemType, int count) {
        this.itemType = itemType;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
