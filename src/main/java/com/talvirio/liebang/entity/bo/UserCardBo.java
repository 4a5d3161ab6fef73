/*
 * Holds a card and basic profile: contact and address strings, two card image strings, a list of
 * ClassifyBo entries and an int status. All fields are read-only through getters. When absent, the
 * list and strings read null and status reads 0.
 */
package com.talvirio.liebang.entity.bo;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.entity.bo.BaseEntity;
import java.util.List;

/**
 * 名片 / 基本认证信息
 */
public class UserCardBo implements BaseEntity {

    private String phone;
    private String userCardId;
    /**
     * userCardUrl and userCardUrlmosaic are independent fields with separate getters. Neither
     * getter falls back to the other when its own value is null.
     */
    private String userCardUrl;
    private String userCardUrlmosaic;
    private List<ClassifyBo> classify;
    private String userHead;
    private String userName;
    private String userIndustry;
    private String userWorkAddress;
    private String userDetailAddress;
    private String userEmail;
    private String weChatId;
    private int status;

    public String getPhone() {
        return phone;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public String getUserCardUrl() {
        return userCardUrl;
    }

    public String getUserCardUrlmosaic() {
        return userCardUrlmosaic;
    }

    public List<ClassifyBo> getClassify() {
        return classify;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIndustry() {
        return userIndustry;
    }

    public String getUserWorkAddress() {
        return userWorkAddress;
    }

    public String getUserDetailAddress() {
        return userDetailAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public int getStatus() {
        return status;
    }
}
