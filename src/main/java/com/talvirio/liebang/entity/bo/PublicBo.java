/*
 * Holds a single int status read through one getter. It reads 0 when absent, which is the same
 * value as success.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 提现结果: 0 成功, 1 需先绑定账户
 */
public class PublicBo implements BaseEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
