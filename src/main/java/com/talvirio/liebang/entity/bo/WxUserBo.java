/*
 * Read-only WeChat authorized user made of openid, name and profile image URL; with no setters,
 * the values come only from whatever fills the fields.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 微信授权用户
 */
public class WxUserBo implements BaseEntity {

    private String openid;
    private String name;
    private String profile_image_url;

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
