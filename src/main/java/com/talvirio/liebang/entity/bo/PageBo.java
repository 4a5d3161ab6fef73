/*
 * Collects paging parameters plus optional filters. pageNow and pageSize are primitives that
 * default to 0. status, type and couponType are Integer and stay null unless they are set.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 分页请求参数
 */
public class PageBo implements BaseEntity {

    private int pageNow;
    private int pageSize;
    private Integer status;
    private Integer type;
    private Integer couponType;
    private String keyword;

    public PageBo() {
    }

    public PageBo(int pageNow, int pageSize) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
    }

    public PageBo(int pageNow, int pageSize, String keyword) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    /**
     * Calling new PageBo(1, 10, null) does not compile, because both this overload and the String
     * overload match the bare null. Cast the null to Integer or String to pick one.
     */
    public PageBo(int pageNow, int pageSize, Integer status) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.status = status;
    }

    public PageBo(int pageNow, int pageSize, Integer status, String keyword) {
        this.pageNow = pageNow;
        this.pageSize = pageSize;
        this.status = status;
        this.keyword = keyword;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * keyword has no setter, so it can be set only through the constructors that take it.
     */
    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }
}
