/*
 * Holds one selectable option with an int type, a selected flag and a label, all set in the
 * constructor; only type and text have getters.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 可选项 (好友可见范围)
 */
public class SelectBo implements BaseEntity {

    private int type;
    private boolean select;
    private String text;

    public SelectBo(int type, boolean select, String text) {
        this.type = type;
        this.select = select;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
