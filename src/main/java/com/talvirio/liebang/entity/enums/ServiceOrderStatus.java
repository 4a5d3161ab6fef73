/*
 * Expert-side Q&A order labels for the same codes 0 to 8 as the asker view, worded for the side
 * that answers. getName finds the label by linear search and returns null outside 0 to 8.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 问答订单状态 (行家看)
 */
public enum ServiceOrderStatus {
    WZF("待付款", 0),
    DHD("待回答", 1),
    YHD("已回答，待评价", 2),
    YPJ("已评价", 3),
    YWC("已完成", 4),
    YQX("已取消", 5),
    YHL("已忽略", 6),
    YSX("已失效", 7),
    CS("超时未回答", 8);

    private String name;
    private int index;

    ServiceOrderStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (ServiceOrderStatus c : ServiceOrderStatus.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
