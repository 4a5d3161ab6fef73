/*
 * Collects the filters and paging values for a topic list request: two classify ids, an
 * IntelligentType and a serviceType, plus pageSize and pageNow, all held as plain fields with no
 * checks.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class TopicListBo implements BaseEntity {

    private String classifyId;
    private String classify2Id;
    private String IntelligentType;
    private int pageSize;
    private int pageNow;
    private String serviceType;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getClassify2Id() {
        return classify2Id;
    }

    public void setClassify2Id(String classify2Id) {
        this.classify2Id = classify2Id;
    }

    public String getIntelligentType() {
        return IntelligentType;
    }

    public void setIntelligentType(String IntelligentType) {
        this.IntelligentType = IntelligentType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    /**
     * The six-argument form sets every field; its argument order puts serviceType second, before
     * classify2Id, unlike the field order.
     */
    public TopicListBo(String classifyId, String serviceType, String classify2Id, String intelligentType, int pageSize, int pageNow) {
        this.classifyId = classifyId;
        this.serviceType = serviceType;
        this.classify2Id = classify2Id;
        // The field IntelligentType differs in case from the parameter intelligentType, so the
        // parameter does not shadow it and no this prefix is needed.
        IntelligentType = intelligentType;
        this.pageSize = pageSize;
        this.pageNow = pageNow;
    }

    /**
     * The no-argument form leaves every string null and both page values 0.
     */
    public TopicListBo() {
    }

    /**
     * The five-argument form never assigns serviceType, so getServiceType returns null for objects
     * built this way.
     */
    public TopicListBo(String classifyId, String classify2Id, String intelligentType, int pageSize, int pageNow) {
        this.classifyId = classifyId;
        this.classify2Id = classify2Id;
        IntelligentType = intelligentType;
        this.pageSize = pageSize;
        this.pageNow = pageNow;
    }
}
