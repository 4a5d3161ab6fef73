/*
 * Holds a visitor's profile as a plain bean that implements BaseEntity, with a getter and setter
 * for every field and no logic between them. Values are stored and returned exactly as passed:
 * nothing validates, trims or links fields, so each setter overwrites only its own field. There is
 * no explicit constructor, so the implicit no-arg one leaves int and long fields at 0 and String
 * fields at null until they are set. Several fields carry the same or overlapping labels (company
 * and userCom, status and userStatus, two address fields) but are stored separately, so a caller
 * must fill the one its reader expects.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * @Description:游客用户信息业务类
 */
public class VisitorBo implements BaseEntity{

    /**
     * Int whose values are not defined in this class; it reads 0 until setIsApplyStatus is called,
     * so an explicit 0 and a never-set value look the same.
     */
    private int isApplyStatus;

    /**
     * Independent of userCom, which carries the same label; nothing here copies one into the
     * other, so setting company leaves getUserCom returning null.
     */
    private String company;//公司

    /**
     * A long, so it starts at 0 rather than null when never set; no unit or epoch is fixed by this
     * class.
     */
    private long createTime;//创建时间

    private String userWorkAddress;//工作详细地址

    private String registrationId;//推送注册id

    private String userPassword;//用户密码

    private String userIndustry;//行业

    private int mechanism;

    private String userCom;//公司

    private String userEmail;//邮箱

    private int id;

    /**
     * Separate from userWorkAddress; both are free strings, and setting one does not fill the
     * other.
     */
    private String userDetailAddress;//详细地址

    /**
     * Spelled as it stands in the field and in getEffectSocre/setEffectSocre; bean-property
     * mapping follows the accessor names, so renaming only some of them breaks the match.
     */
    private int effectSocre;

    private String userLogo;

    private int isEducation;

    private String userName;

    private String userPhone;//电话

    private String userHead;//头像

    /**
     * Despite the is-prefix this is a String, not a flag, and its getter is getIsRecommend;
     * callers test it for null or read the text rather than treat it as a boolean.
     */
    private String isRecommend;//是否使用邀请码，如果使用这是邀请人员姓名，若无，则为null

    private int helpNum;

    /**
     * Unrelated to userStatus below; both are plain ints with default 0, and updating one never
     * changes the other.
     */
    private int status;

    /**
     * Int rather than boolean, so any value can be stored; it reads 0 until set.
     */
    private int isBasic;//基本信息是否完善认证

    private int isOccupation;//职业信息是否完善认证

    /**
     * A third int beside isBasic and isOccupation, kept and set separately; it also defaults to 0.
     */
    private int isOccupationOne;

    /**
     * Held as a String, so ordering or comparing star levels is left to the caller; no numeric
     * range is checked.
     */
    private String startLevel;//星级

    private int likeNum;//点赞数

    /**
     * A String with no date format enforced; any text, including null, is accepted.
     */
    private String userBirth;//出生日期

    private String userUid;//用户UID

    private String userIntroduce;//个人简介

    private int userStatus;//用户状态

    private String userHometown;//家乡

    private String position;//职位

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIsApplyStatus() {
        return isApplyStatus;
    }

    public void setIsApplyStatus(int isApplyStatus) {
        this.isApplyStatus = isApplyStatus;
    }

    public int getIsOccupationOne() {
        return isOccupationOne;
    }

    public void setIsOccupationOne(int isOccupationOne) {
        this.isOccupationOne = isOccupationOne;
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

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserIndustry() {
        return userIndustry;
    }

    public void setUserIndustry(String userIndustry) {
        this.userIndustry = userIndustry;
    }

    public int getMechanism() {
        return mechanism;
    }

    public void setMechanism(int mechanism) {
        this.mechanism = mechanism;
    }

    public String getUserCom() {
        return userCom;
    }

    public void setUserCom(String userCom) {
        this.userCom = userCom;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserDetailAddress() {
        return userDetailAddress;
    }

    public void setUserDetailAddress(String userDetailAddress) {
        this.userDetailAddress = userDetailAddress;
    }

    public int getEffectSocre() {
        return effectSocre;
    }

    public void setEffectSocre(int effectSocre) {
        this.effectSocre = effectSocre;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public int getIsEducation() {
        return isEducation;
    }

    public void setIsEducation(int isEducation) {
        this.isEducation = isEducation;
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

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * Returns the stored String, which stays null unless setIsRecommend was called with a value.
     */
    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getHelpNum() {
        return helpNum;
    }

    public void setHelpNum(int helpNum) {
        this.helpNum = helpNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public void setIsBasic(int isBasic) {
        this.isBasic = isBasic;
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

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public int getUserStatus() {
        return userStatus;
    }

    /**
     * Stores any int as given; no range or allowed set of status values is checked here.
     */
    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserHometown() {
        return userHometown;
    }

    public void setUserHometown(String userHometown) {
        this.userHometown = userHometown;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
