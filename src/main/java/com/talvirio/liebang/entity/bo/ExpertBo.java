/*
 * Holds one user profile as a flat mutable bean: id and uid strings, contact and address strings,
 * three int flags, a startLevel string, a status int, a score int, a creation time and a
 * registration id. It has only the implicit no-argument constructor, so every field starts at null
 * or 0 and is filled through setters or field-based mapping. The class has no checks or derived
 * values, so no limit on the ints and no format for the strings is enforced here.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class ExpertBo implements BaseEntity {

    /**
     * A plain long with no unit or zone stored beside it; the class keeps whatever number it is
     * given.
     */
    private long createTime;
    private String id;
    /**
     * isBasic, isEducation and isOccupation are ints rather than booleans, so any value can be
     * stored, not just 0 or 1.
     */
    private int isBasic;
    private int isEducation;
    private int isOccupation;
    /**
     * Stored as a string, so no numeric range is checked on set.
     */
    private String startLevel;
    /**
     * The birth value is a string, so no date parsing or validation happens on set.
     */
    private String userBirth;
    private String userCom;
    /**
     * userDetailAddress, userHometown and userWorkAddress are independent strings, and none is
     * derived from another.
     */
    private String userDetailAddress;
    private String userEmail;
    /**
     * userHead and userLogo are separate fields, and setting one does not change the other.
     */
    private String userHead;
    private String userHometown;
    private String userIndustry;
    private String userIntroduce;
    private String userLogo;
    private String userName;
    private String userPhone;
    /**
     * userStatus and effectSocre are plain ints with no range check, and a new instance reports 0
     * for both.
     */
    private int userStatus;
    /**
     * userUid is kept apart from id, and the class stores both without linking them.
     */
    private String userUid;
    private String userWorkAddress;
    private int effectSocre;
    private String position;
    private String registrationId;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserWorkAddress() {
        return userWorkAddress;
    }

    public void setUserWorkAddress(String userWorkAddress) {
        this.userWorkAddress = userWorkAddress;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getUserIndustry() {
        return userIndustry;
    }

    public void setUserIndustry(String userIndustry) {
        this.userIndustry = userIndustry;
    }

    public String getUserCom() {
        return userCom;
    }

    public void setUserCom(String userCom) {
        this.userCom = userCom;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public void setIsBasic(int isBasic) {
        this.isBasic = isBasic;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(int isOccupation) {
        this.isOccupation = isOccupation;
    }

    public String getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(String startLevel) {
        this.startLevel = startLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getEffectSocre() {
        return effectSocre;
    }

    public void setEffectSocre(int effectSocre) {
        this.effectSocre = effectSocre;
    }

    public String getUserDetailAddress() {
        return userDetailAddress;
    }

    public void setUserDetailAddress(String userDetailAddress) {
        this.userDetailAddress = userDetailAddress;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public int getIsEducation() {
        return isEducation;
    }

    public void setIsEducation(int isEducation) {
        this.isEducation = isEducation;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserHometown() {
        return userHometown;
    }

    public void setUserHometown(String userHometown) {
        this.userHometown = userHometown;
    }

    public String getUserHead() {

        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
