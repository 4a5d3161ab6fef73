/*
 * Carries one system message, read only through getters. The no-argument constructor leaves every
 * field at its default, and the id-only constructor sets just id.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 系统消息; 单参构造只带 id (删除/已读请求)
 */
public class MessageBo implements BaseEntity {

    private String id;
    private String content;
    /**
     * A long, so it reads 0 when absent. The int fields orderType, pushType and type likewise read
     * 0, so 0 and a missing value look the same.
     */
    private long createTime;
    private String orderId;
    private int orderType;
    private int pushType;
    private int type;
    private String enterpriseId;

    public MessageBo() {
    }

    public MessageBo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPushType() {
        return pushType;
    }

    public int getType() {
        return type;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }
}
