/*
 * Holds the extra parameters of a push notification under one nested extrasParam object. Every
 * field of ExtrasParamBean has a matching getter and setter, and extrasParam stays null until its
 * setter runs.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 极光推送附加参数 (fastjson 经 setter 赋值)
 */
public class JPushBo implements BaseEntity {

    private ExtrasParamBean extrasParam;

    public ExtrasParamBean getExtrasParam() {
        return extrasParam;
    }

    public void setExtrasParam(ExtrasParamBean extrasParam) {
        this.extrasParam = extrasParam;
    }

    /**
     * Shares the names orderType, pushType, type and enterpriseId with MessageBo. Where this class
     * has id and msg, MessageBo has orderId and content, so copying between the two must map those
     * names by hand.
     */
    public static class ExtrasParamBean implements BaseEntity {

        /**
         * orderType, type and pushType are ints that read 0 when their setters never run, so a
         * value of 0 cannot be told apart from a missing one.
         */
        private int orderType;
        private String id;
        private int type;
        private int pushType;
        private String enterpriseId;
        private String msg;

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPushType() {
            return pushType;
        }

        public void setPushType(int pushType) {
            this.pushType = pushType;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
