/*
 * Consultation order types with codes 0 (Q&A), 1 (onlooking) and 2 (topic). getName returns the
 * label by linear search, or null for an unknown code, and getIndex exposes the numeric code.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 咨询类型 (订单类型)
 */
public enum ConsultType {
    WENDA("问答", 0),
    WEIGUAN("围观", 1),
    HUATI("话题", 2);

    private String name;
    private int index;

    ConsultType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (ConsultType c : ConsultType.values()) {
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
