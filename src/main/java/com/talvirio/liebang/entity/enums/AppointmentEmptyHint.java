/*
 * Maps a list type index to the text shown when a topic order list is empty. getName scans the
 * constants and returns null for any index other than 0 or 4.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 话题订单列表为空时的提示 (按列表类型)
 */
public enum AppointmentEmptyHint {
    STUDENT("您还没有预约过话题", 0),
    EXPERT("还没有学员预约您的话题", 4);

    private String name;
    private int index;

    AppointmentEmptyHint(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (AppointmentEmptyHint c : AppointmentEmptyHint.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
