/*
 * Enterprise staff record that also serves as a request body. Each constructor fills only query
 * fields (phone, enterprise id, paging, type), while the profile fields are read through getters
 * and stay null or 0 unless something outside this class fills them. isApplyStatus is the only
 * field with a setter, so it is the only value that can change after construction.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 企业员工; 构造参数为员工列表/添加/查找请求
 */
public class StaffBo implements BaseEntity {

    private String id;
    private String userUid;
    private String userName;
    private String userHead;
    private String company;
    private String position;
    private int isBasic;
    private int isOccupationOne;
    private int isApplyStatus;
    private String phone;
    private String enterpriseId;
    private int pageNow;
    private int pageSize;
    /**
     * type is a boxed Integer, so it stays null under the phone constructors, while the int paging
     * fields default to 0.
     */
    private Integer type;

    public StaffBo() {
    }

    public StaffBo(String phone) {
        this.phone = phone;
    }

    public StaffBo(String phone, String enterpriseId) {
        this.phone = phone;
        this.enterpriseId = enterpriseId;
    }

    /**
     * Paging request: pageNow and pageSize are stored exactly as passed, with no range check.
     */
    public StaffBo(int pageNow, int pageSize, String enterpriseId, Integer type) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.enterpriseId = enterpriseId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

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

    public int getIsBasic() {
        return isBasic;
    }

    public int getIsOccupationOne() {
        return isOccupationOne;
    }

    public int getIsApplyStatus() {
        return isApplyStatus;
    }

    /**
     * Lets a caller mark the apply status on an already built record, for example after a claim is
     * accepted.
     */
    public void setIsApplyStatus(int isApplyStatus) {
        this.isApplyStatus = isApplyStatus;
    }
}
