/*
 * Expert-side labels for offline meeting topic orders, using the same index set as the
 * student-side enum: 0, 1 and 3 to 11, with no 2. After scanning every constant, getName returns
 * null for 2, for negatives and for anything above 11.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 线下约见话题订单状态 (行家看)
 */
public enum StudentAppointStatus {
    WZF("学员未支付", 0),
    YZF("学员已付款，待您确认", 1),
    YTK("服务已完成", 3),
    YSX("服务已完成,待学员评价", 4),
    YHD("学员已取消预约", 5),
    YQR("您已忽略该预约", 6),
    YPJ("您未确认，预约已失效", 7),
    YTKA("已退款", 8),
    YQX("已确认，待学员确认见面时间地点", 9),
    YHL("已确认，待与学员见面", 10),
    DXY("您已确认服务完成，待学员确认", 11);

    private String name;
    private int index;

    StudentAppointStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (StudentAppointStatus c : StudentAppointStatus.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
