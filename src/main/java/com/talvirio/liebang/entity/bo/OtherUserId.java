/*
 * Holds one id, set at construction, with no getter, serializable through BaseEntity.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 对方用户 id 请求参数
 */
public class OtherUserId implements BaseEntity {

    private String otherUserId;

    public OtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

}
