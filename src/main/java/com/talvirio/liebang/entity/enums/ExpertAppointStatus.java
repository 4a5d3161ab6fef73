/*
 * Student-side labels for offline meeting topic orders. The indexes run from 0 to 11 but skip 2,
 * so getName(2), any negative value and anything above 11 return null. getName loops over values()
 * and returns the label of the constant whose index matches.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 线下约见话题订单状态 (学员看)
 */
public enum ExpertAppointStatus {
    WZF("未支付", 0),
    YZF("已付款，待行家确认", 1),
    YTK("服务已完成", 3),
    YSX("服务已完成,待评价", 4),
    YHD("您已取消预约", 5),
    YQR("行家已忽略，请预约其他行家", 6),
    YPJ("行家未确认，预约已失效", 7),
    YTKA("已退款", 8),
    YQX("行家确认您的预约，请确认见面时间地点", 9),
    YHL("已确认，待与行家见面", 10),
    DXY("行家已确认服务完成，待学员确认", 11);

    private String name;
    private int index;

    ExpertAppointStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (ExpertAppointStatus c : ExpertAppointStatus.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
