/*
 * Maps int status codes to display labels through a linear search over the constants. The codes
 * are not in declaration order, and code 5 is used by two constants.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 预约状态
 */
public enum ReservationStatus {
    WZF("未支付 ", 0),
    YZF("已付款，待行家确认", 1),
    YHD("您已取消预约", 5),

    YTKA("已退款", 8),

    YPJ("行家未确认，预约已失效 ", 7),

    YQR("行家已忽略，无法完成通话，请预约其他行家", 6),

    YQX("行家确认您的预约，请确认通话时间", 9),
    YHL("已确认，待与行家通话", 10),


    YSX("服务已完成,待评价", 4),

    YTK("服务已完成", 3),
    YQXs("您已取消预约", 5),
    DXY("行家已确认服务完成，待学员确认", 11);

    private String name;
    private int index;

    ReservationStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns the first matching constant's label, so 5 yields the YHD label; an unused code such
     * as 2 returns null.
     */
    public static String getName(int index) {
        for (ReservationStatus c : ReservationStatus.values()) {
            if (c.getIndex() == index) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Constants are shared singletons, so a change made here or through setIndex is seen by every
     * later lookup.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
