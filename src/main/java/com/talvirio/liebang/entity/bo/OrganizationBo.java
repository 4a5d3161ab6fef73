/*
 * Carries one company's profile as a mutable data object implementing BaseEntity. Callers fill and
 * read it through the setters and getters, or, for the fields with no access modifier, directly
 * from classes in the same package. No method checks, converts or links values: each setter stores
 * what it is given, including null, and each getter returns the stored value unchanged. Fields
 * never set keep their Java defaults, so an int reads 0, the boolean reads false, and every
 * String, list or object reference reads null.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;

import java.util.List;

/**
 * 公司结构体信息
 */
public class OrganizationBo implements BaseEntity {
    /**
     * Plain int with no allowed range enforced here; a freshly built object reads 0 until
     * setStatus is called.
     */
    private int status;//是否关注企业
    private long updateTime;//更新时间
    private String id;//公司id

    /**
     * Declared without private, as are recruit, productService, businessLicense, background,
     * recruitImages, productServiceImages and comment, so any class in this package can read or
     * replace these fields directly and bypass the accessors below.
     */
    List<String> companyInfoImages;//公司信息的图片
    List<String> productServiceImages;//产品服务的图片
    String recruit;//招聘
    /**
     * The list reference is stored as passed, so items later added to or removed from the caller's
     * list show through getStaff, and a null argument stays null.
     */
    private List<StaffBo> staff;//员工
    List<String> recruitImages;//公司招聘描述的图片
    String productService;//产品服务
    String businessLicense;//营业执照
    String background;//公司背景
    private String companyAbbreviation;//公司简称
    private String fullName;//公司全称
    private String financingStatus;//融资现状
    private String companyLogo;//公司logo
    private String personnelScale;//人员规模
    private String industry;//所属行业
    private String officialWebsite;//官网地址
    private String contactsName;//联系人姓名
    private String contactsPosition;//联系人职位
    private String contactsPhone;//联系人电话
    private String email;//邮箱
    private String city;//所在城市
    private String region;//所在区域
    private String companyInfo;//公司介绍
    private String level;//公司等级
    private boolean commentJurisdiction;//是否有评论发表权限
    /**
     * enterpriseId, id, ids and collectionId are four independent String fields; nothing in this
     * class copies one into another, and only enterpriseId can be set through a constructor.
     */
    private String enterpriseId;
    private String ids;
    private String collectionId;
    /**
     * Kept apart from status; both default to 0 and neither setter checks its value.
     */
    private int collectionStates;
    private String companyPelephone;//公司电话

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCompanyPelephone() {
        return companyPelephone;
    }

    public void setCompanyPelephone(String companyPelephone) {
        this.companyPelephone = companyPelephone;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public int getCollectionStates() {
        return collectionStates;
    }

    public void setCollectionStates(int collectionStates) {
        this.collectionStates = collectionStates;
    }

    /**
     * Reads the same commentJurisdiction field as getCommentJurisdiction further down, so the two
     * accessors always agree; setCommentJurisdiction is the only setter for either.
     */
    public boolean isCommentJurisdiction() {
        return commentJurisdiction;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Declared between methods, which Java allows without affecting access; this count is not
     * derived from staff or from any other field.
     */
    private int friendNum;//知道几个朋友在里面

    /**
     * Package-private like the list fields above, so same-package code can assign it without
     * setComment; it is null until set.
     */
    EnterpriseCommentBo comment;

    public EnterpriseCommentBo getComment() {
        return comment;
    }

    public void setComment(EnterpriseCommentBo comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it alter this
     * object's staff.
     */
    public List<StaffBo> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffBo> staff) {
        this.staff = staff;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same reference behaviour as getStaff: the returned list is the one passed to
     * setCompanyInfoImages.
     */
    public List<String> getCompanyInfoImages() {
        return companyInfoImages;
    }

    public void setCompanyInfoImages(List<String> companyInfoImages) {
        this.companyInfoImages = companyInfoImages;
    }

    public List<String> getProductServiceImages() {
        return productServiceImages;
    }

    public void setProductServiceImages(List<String> productServiceImages) {
        this.productServiceImages = productServiceImages;
    }

    public String getRecruit() {
        return recruit;
    }

    public void setRecruit(String recruit) {
        this.recruit = recruit;
    }

    public List<String> getRecruitImages() {
        return recruitImages;
    }

    public void setRecruitImages(List<String> recruitImages) {
        this.recruitImages = recruitImages;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFinancingStatus() {
        return financingStatus;
    }

    public void setFinancingStatus(String financingStatus) {
        this.financingStatus = financingStatus;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getPersonnelScale() {
        return personnelScale;
    }

    public void setPersonnelScale(String personnelScale) {
        this.personnelScale = personnelScale;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPosition() {
        return contactsPosition;
    }

    public void setContactsPosition(String contactsPosition) {
        this.contactsPosition = contactsPosition;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getProductService() {
        return productService;
    }

    public void setProductService(String productService) {
        this.productService = productService;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Second accessor for commentJurisdiction; it returns exactly what isCommentJurisdiction
     * returns.
     */
    public boolean getCommentJurisdiction() {
        return commentJurisdiction;
    }

    public void setCommentJurisdiction(boolean commentJurisdiction) {
        this.commentJurisdiction = commentJurisdiction;
    }

    /**
     * Sets only enterpriseId; every other field, including id, keeps its default, so callers that
     * need more must use the setters afterward.
     */
    public OrganizationBo(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
    /**
     * Leaves every field at its Java default: zeros, false and nulls.
     */
    public OrganizationBo(){

    }
}
