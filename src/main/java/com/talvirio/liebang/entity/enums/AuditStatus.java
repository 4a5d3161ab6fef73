/*
 * Audit status labels for indexes 0 to 2. getName walks values() and returns the matching label,
 * so getName(1) gives the verified label, and any other index gives null.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 审核状态
 */
public enum AuditStatus {
    DSH("审核中", 0),
    YTG("已认证", 1),
    WTG("未通过", 2);

    private String name;
    private int index;

    AuditStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 按 index 查名称, 没有对应的返回 null
     */
    public static String getName(int index) {
        for (AuditStatus c : AuditStatus.values()) {
            if (c.index == index) {
                return c.name;
            }
        }
        return null;
    }
}
