/*
 * Read-only status data: four fields with getters only, none assigned by code here. states and
 * type are raw numbers, and no mapping to meanings is given here.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 认证状态
 */
public class AuthStateBo implements BaseEntity {

    private int states;
    private int type;
    private long updateTime;
    private String failedMessage;

    public int getStates() {
        return states;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getFailedMessage() {
        return failedMessage;
    }
}
