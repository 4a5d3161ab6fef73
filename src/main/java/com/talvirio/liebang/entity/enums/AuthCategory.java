package com.talvirio.liebang.entity.enums;

/**
 * 认证类别 (index 即 "type" 参数: 1 基本信息, 2 职业, 3 教育, 4 企业)
 */
public enum AuthCategory {
    BASIC("基本信息认证", 1),
    ZHIYE("职业认证", 2),
    JAOYU("学历认证", 3),
    JIGOU("企业认证", 4);

    private String name;
    private int index;

    AuthCategory(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (AuthCategory c : AuthCategory.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }
}
