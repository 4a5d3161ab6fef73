/*
 * Read-only holder for the current user's profile: identity, display fields, phone, three int
 * flags and an effect score. There are no setters or constructors here, so the fields can only be
 * filled from outside this class; an instance that is never filled holds null strings and 0 in
 * every int.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 当前用户资料
 */
public class UserDataBo implements BaseEntity {

    private String userUid;
    private String userName;
    private String userHead;
    private String company;
    private String position;
    private String userPhone;
    /**
     * isBasic, isOccupation and isOccupationOne are plain ints, not booleans, so a caller must
     * compare them against the exact codes it expects.
     */
    private int isBasic;
    private int isOccupation;
    private int isOccupationOne;
    private int effectScore;

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public int getIsOccupationOne() {
        return isOccupationOne;
    }

    public int getEffectScore() {
        return effectScore;
    }
}
