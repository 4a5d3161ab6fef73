/*
 * One enterprise certification payment tier with a level key, a display name and a cost.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 企业认证付费档位
 */
public class EnterpriseRechargeBo implements BaseEntity {

    private String level;
    private String name;
    /**
     * cost is a bare double; no currency or unit is recorded with it.
     */
    private double cost;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public double getCost() {
        return cost;
    }
}
