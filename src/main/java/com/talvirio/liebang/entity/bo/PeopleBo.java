/*
 * Holds three independent Strings, applicationUserUid, userUid and info, behind plain accessors;
 * no value is checked or derived.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 *匿名  实体类
 */
public class PeopleBo implements BaseEntity {
    private String applicationUserUid;
    private String userUid;
    private String info;

    public String getApplicationUserUid() {
        return applicationUserUid;
    }

    public void setApplicationUserUid(String applicationUserUid) {
        this.applicationUserUid = applicationUserUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }


    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
    /**
     * Leaves all three fields null.
     */
    public PeopleBo() {
    }

    /**
     * Sets only info; applicationUserUid and userUid stay null until their setters run.
     */
    public PeopleBo(String info) {
        this.info = info;
    }
}
