/*
 * Asker-side Q&A order status labels for the unbroken indexes 0 to 8. getName checks each constant
 * in declaration order and returns its label, or null when no index matches, as with -1 or 9.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 问答订单状态 (提问者看)
 */
public enum ExpertOrderStatus {
    WZF("未支付", 0),
    YZF("已付款，待行家回答", 1),
    YHD("行家已回答，待评价", 2),
    YPJ("已评价", 3),
    YWC("已完成", 4),
    YQX("已取消", 5),
    YJJ("行家已拒绝，已退款", 6),
    YSX("问题已失效", 7),
    CS("行家超时未回答，已退款", 8);

    private String name;
    private int index;

    ExpertOrderStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (ExpertOrderStatus c : ExpertOrderStatus.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
