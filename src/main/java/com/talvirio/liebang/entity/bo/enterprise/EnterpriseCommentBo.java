/*
 * Carries enterprise comments as a bean implementing BaseEntity, with two constructors that fill
 * two separate subsets of fields. One sets pageNow, pageSize and enterpriseId for a paged request;
 * the other sets enterpriseId and the comment text. The fields describing the commenter, such as
 * name, head, company, position and the verification ints, are filled only through setters.
 * Nothing checks page values or links fields to each other.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class EnterpriseCommentBo implements BaseEntity{
    /**
     * A String id that no constructor sets; it stays null until setId is called.
     */
    private String id;

    /**
     * Int kept beside isBasic and isOccupation and set separately; it defaults to 0.
     */
    private int isOccupationOne;

    private String comment;//评论
    private String commentUserName;//评论人姓名
    private String company;//公司
    private String position;//职位
    private String comLogo;
    private String userUid;

    /**
     * These verification markers are ints, not booleans, and read 0 when never set.
     */
    private int isBasic;//基础验证
    private int isOccupation;//职业验证

    private String commentUserHead;//评论者头像

    private String enterpriseId;//评论公司id

    /**
     * No base or range is enforced: whether the first page is 0 or 1 is up to whatever reads it,
     * and zero or negative values are stored as given.
     */
    private int pageNow;

    /**
     * Reads 0 unless the paging constructor or setPageSize supplies it.
     */
    private int pageSize;

    public int getIsOccupationOne() {
        return isOccupationOne;
    }

    public void setIsOccupationOne(int isOccupationOne) {
        this.isOccupationOne = isOccupationOne;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Leaves comment and every user field null, so an object built this way carries no comment
     * text.
     */
    public EnterpriseCommentBo(int pageNow, int pageSize, String enterpriseId) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.enterpriseId = enterpriseId;
    }

    /**
     * Leaves pageNow and pageSize at 0 and the user fields null until their setters are called.
     */
    public EnterpriseCommentBo(String enterpriseId, String comment) {
        this.enterpriseId = enterpriseId;
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public void setIsBasic(int isBasic) {
        this.isBasic = isBasic;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentUserHead() {
        return commentUserHead;
    }

    public void setCommentUserHead(String commentUserHead) {
        this.commentUserHead = commentUserHead;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(int isOccupation) {
        this.isOccupation = isOccupation;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getComLogo() {
        return comLogo;
    }

    public void setComLogo(String comLogo) {
        this.comLogo = comLogo;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Explicit because the other constructors remove the implicit one; it leaves every field at
     * its default.
     */
    public EnterpriseCommentBo() {
    }
}
