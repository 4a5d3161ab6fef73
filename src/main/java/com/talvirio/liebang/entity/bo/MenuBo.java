/*
 * Pairs an int icon with a display name; both are set once in the constructor and neither has a
 * getter.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 首页分类菜单项
 */
public class MenuBo implements BaseEntity {

    private int icon;
    private String name;

    public MenuBo(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

}
