/*
 * Holds one step label and its state, both set only by the constructor and read through getters,
 * so a step cannot change after creation.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 订单步骤条; state: 1 已完成, 0 进行中, -1 未到
 */
public class StepBo implements BaseEntity {

    private String name;
    private int state;

    public StepBo(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
