/*
 * Holds one work record as a bean implementing BaseEntity: company and position text, a begin and
 * end pair kept as Strings, a description, image references in plain and mosaic pairs, a list of
 * ImgBean, two long timestamps and two int markers. Four constructors fill different subsets of
 * fields: the no-arg one leaves every field at its default, one sets only id, one sets id and
 * sign, and one sets the five descriptive text fields. All other values arrive through setters,
 * which store what they receive without checks.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class WorkBo implements BaseEntity{

    private String company;

    private String position;

    /**
     * Kept as a String, like endTime, so no date format and no check that it precedes endTime is
     * applied; null is accepted.
     */
    private String beginTime;

    private String endTime;

    private String describeInfo;

    /**
     * A String id here, so a record has no identity until a constructor or setId supplies one.
     */
    private String id;

    private String userUid;

    private String comLogo;

    /**
     * Each image reference has a matching ...mosaic field (workCard, visiting, license,
     * certificate); the two in a pair have separate accessors, and setting one never fills the
     * other.
     */
    private String workCardImagemosaic;

    private String workCardImage;

    private String visitingImagemosaic;

    private String visitingImage;

    /**
     * Null until setImg is called, since no constructor sets it.
     */
    private List<ImgBean> img;

    private String licenseImagemosaic;

    private String licenseImage;

    private String certificateImagemosaic;

    private String certificateImage;

    /**
     * Both timestamps are longs and read 0 when never set; nothing here fills them automatically.
     */
    private long createTime;

    private long updateTime;

    private int status;

    /**
     * Int marker set by the (id, sign) constructor or setSign; every other constructor leaves it
     * at 0.
     */
    private int sign;

    /**
     * Sets only id and sign; all text fields stay null and status and both times stay 0.
     */
    public WorkBo(String id, int sign) {
        this.id = id;
        this.sign = sign;
    }

    /**
     * Fills the five descriptive fields only, so id stays null and sign, status and times stay 0
     * until their setters are called.
     */
    public WorkBo(String company, String position, String beginTime, String endTime, String describeInfo) {
        this.company = company;
        this.position = position;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.describeInfo = describeInfo;
    }

    /**
     * Declaring the other constructors removes Java's implicit no-arg constructor, so this
     * explicit one is what still allows new WorkBo() with every field at its default.
     */
    public WorkBo() {

    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getComLogo() {
        return comLogo;
    }

    public void setComLogo(String comLogo) {
        this.comLogo = comLogo;
    }

    public String getCertificateImage() {
        return certificateImage;
    }

    public void setCertificateImage(String certificateImage) {
        this.certificateImage = certificateImage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLicenseImagemosaic() {
        return licenseImagemosaic;
    }

    public void setLicenseImagemosaic(String licenseImagemosaic) {
        this.licenseImagemosaic = licenseImagemosaic;
    }

    public String getVisitingImagemosaic() {
        return visitingImagemosaic;
    }

    public void setVisitingImagemosaic(String visitingImagemosaic) {
        this.visitingImagemosaic = visitingImagemosaic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets only id and, unlike the (id, sign) form, leaves sign at 0.
     */
    public WorkBo(String id) {
        this.id = id;
    }

    public String getVisitingImage() {
        return visitingImage;
    }

    public void setVisitingImage(String visitingImage) {
        this.visitingImage = visitingImage;
    }

    public String getWorkCardImage() {
        return workCardImage;
    }

    public void setWorkCardImage(String workCardImage) {
        this.workCardImage = workCardImage;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getWorkCardImagemosaic() {
        return workCardImagemosaic;
    }

    public void setWorkCardImagemosaic(String workCardImagemosaic) {
        this.workCardImagemosaic = workCardImagemosaic;
    }

    public String getDescribeInfo() {
        return describeInfo;
    }

    public void setDescribeInfo(String describeInfo) {
        this.describeInfo = describeInfo;
    }

    public String getCertificateImagemosaic() {
        return certificateImagemosaic;
    }

    public void setCertificateImagemosaic(String certificateImagemosaic) {
        this.certificateImagemosaic = certificateImagemosaic;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    /**
     * Stores the passed list reference itself, so later changes made through the caller's
     * reference show up in getImg and the other way round.
     */
    public void setImg(List<ImgBean> img) {
        this.img = img;
    }
}
