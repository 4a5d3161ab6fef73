/*
 * Carries one Weibo user id, exposed read-only through getUid.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 微博用户
 */
public class WbUserBean implements BaseEntity {

    private String uid;

    public String getUid() {
        return uid;
    }
}
