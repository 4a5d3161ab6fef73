/*
 * A request body holding the receiving user's uid and a numeric source, both set only in the
 * constructor and with no getters.
 */
package com.talvirio.liebang.entity;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 点赞用户 请求参数
 */
public class LikeUserBo implements BaseEntity {

    private String receiveUid;
    private int source;

    public LikeUserBo(String receiveUid, int source) {
        this.receiveUid = receiveUid;
        this.source = source;
    }

}
