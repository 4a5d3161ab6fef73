/*
 * Holds one company card as a bean implementing BaseEntity: identity and contact text, a validity
 * day count beside begin and end Strings, a friend count, a Boolean self marker, a collection id,
 * a status and a List of StaffBo. There is only the implicit no-arg constructor, so every value
 * arrives through a setter that stores it unchanged. Primitive fields start at 0 and object
 * fields, including the Boolean and the staff list, start at null. No accessor derives one field
 * from another, so related fields such as the license and its mosaic copy, or the day count and
 * the dates, must each be set by the caller.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class AiCardBo implements BaseEntity{

    //公司名字
    private String fullName;

    //用户名
    private String userName;

    //营业执照
    private String businessLicense;

    //营业执照打码
    private String businessLicensemosaic;

    //简称
    private String companyAbbreviation;

    //地区
    private String region;

    //用户uid
    private String userUid;

    //邮箱
    private String email;

    //天数
    private int validityDay;

    //行业
    private String industry;

    //开始时间
    private String beginTime;

    //介绍
    private String companyInfo;

    //logo
    private String companyLogo;

    //等级
    private String level;

    //是否自己的
    private Boolean isSelf;

    //收藏id
    private String collectionId;

    //公司电话
    private String companyPelephone;

    //好友数量
    private int friendNum;

    //服务
    private String productService;

    //招聘信息
    private String recruit;

    //融资情况
    private String financingStatus;

    //规模
    private String personnelScale;

    //联系人名
    private String contactsName;

    //联系号码
    private String contactsPhone;

    //联系人职位
    private String contactsPosition;

    //官网
    private String officialWebsite;

    //创建时间
    private long createTime;

    //id
    private String id;

    //更新时间
    private long updateTime;

    //公司背景
    private String background;

    //城市
    private String city;

    //结束时间
    private String endTime;

    //员工
    private List<StaffBo> staff;

    //状态
    private int status;

    /**
     * The property is spelled Pelephone in both accessors and the field; bean tools pair getter
     * and setter by name, so a rename must change all three together.
     */
    public void setCompanyPelephone(String companyPelephone) {
        this.companyPelephone = companyPelephone;
    }

    public String getCompanyPelephone() {
        return companyPelephone;
    }

    /**
     * Null until set; nothing here ties it to id or userUid.
     */
    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * Because the field is a Boolean wrapper and the getter is getSelf, bean tools see a property
     * named self, not isSelf; the value is null when never set, and unboxing it into a boolean
     * then throws NullPointerException.
     */
    public Boolean getSelf() {
        return isSelf;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name; null is stored
     * as given.
     */
    public void setSelf(Boolean self) {
        isSelf = self;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * Reads 0 until set; createTime and updateTime are never filled automatically.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Int count with default 0; no lower bound is checked, so negative values are stored as given.
     */
    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getProductService() {
        return productService;
    }

    public void setProductService(String productService) {
        this.productService = productService;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kept as a String with no format check; it is not compared with endTime.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stored independently of beginTime and endTime; nothing here computes one from the others, so
     * changing the day count does not move endTime.
     */
    public int getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Held apart from businessLicense; setting either one leaves the other untouched.
     */
    public String getBusinessLicensemosaic() {
        return businessLicensemosaic;
    }

    public void setBusinessLicensemosaic(String businessLicensemosaic) {
        this.businessLicensemosaic = businessLicensemosaic;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContactsPosition() {
        return contactsPosition;
    }

    public void setContactsPosition(String contactsPosition) {
        this.contactsPosition = contactsPosition;
    }

    public String getRecruit() {
        return recruit;
    }

    public void setRecruit(String recruit) {
        this.recruit = recruit;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getFinancingStatus() {
        return financingStatus;
    }

    public void setFinancingStatus(String financingStatus) {
        this.financingStatus = financingStatus;
    }

    public String getPersonnelScale() {
        return personnelScale;
    }

    public void setPersonnelScale(String personnelScale) {
        this.personnelScale = personnelScale;
    }

    /**
     * A free String, set only through this setter's pair; it can hold a value earlier than
     * beginTime without complaint.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Int status with default 0; allowed values are not defined in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, or null if setStaff was never called.
     */
    public List<StaffBo> getStaff() {
        return staff;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits through either reference are seen
     * by both.
     */
    public void setStaff(List<StaffBo> staff) {
        this.staff = staff;
    }
}
