/*
 * Carries a search keyword and a page position, plus an optional searchString that the
 * three-argument constructor leaves null. There are no getters or setters, so code can set values
 * only at construction.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 搜索 请求参数
 */
public class SearchBo implements BaseEntity {

    private String keyword;
    private String searchString;
    private int pageNow;
    private int pageSize;

    public SearchBo(String keyword, int pageNow, int pageSize) {
        this.keyword = keyword;
        this.pageNow = pageNow;
        this.pageSize = pageSize;
    }

    public SearchBo(String keyword, String searchString, int pageNow, int pageSize) {
        this.keyword = keyword;
        this.searchString = searchString;
        this.pageNow = pageNow;
        this.pageSize = pageSize;
    }

}
