/*
 * Carries an enterprise card together with the person sharing it. Company identity and contact
 * strings come first, then the user's uid, head, position and name, then two int flags. Every
 * field has a getter and setter, so an instance can be built field by field in code. An unset
 * String reads null and an unset flag reads 0.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 分享企业名片的内容 (EnterpriseMessage 的字段)
 */
public class ShareEnterpriseBean implements BaseEntity {

    private String id;
    /**
     * Every company field is a String, so nothing here parses or validates its content. For
     * example, a website or email is stored exactly as given.
     */
    private String companyLogo;
    private String companyAbbreviation;
    private String fullName;
    private String financingStatus;
    private String personnelScale;
    private String industry;
    private String officialWebsite;
    private String email;
    private String city;
    private String region;
    private String contactsPhone;
    /**
     * These user fields match PrivacyBo.UserList by name (userUid, userHead, position, userName,
     * isBasic, isOccupation), so copying between the two maps one to one. UserList also has
     * company and userIndustry, which have no counterpart here.
     */
    private String userUid;
    private String userHead;
    private String position;
    private String userName;
    /**
     * int flags that read 0 until set. setIsBasic and setIsOccupation store any int they are
     * given, because no range is checked.
     */
    private int isBasic;
    private int isOccupation;

    public String getId() {
        return id;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string. No setter
     * touches any other field, so a partial fill leaves the remaining fields at null or 0.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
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

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
}
