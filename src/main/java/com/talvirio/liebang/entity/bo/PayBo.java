/*
 * Holds an order id plus the payment data for either provider. Despite its _url suffix, wxpay_url
 * holds a WechatBo object of parameters rather than a string.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 下单/充值结果: 支付宝订单串或微信支付参数
 */
public class PayBo implements BaseEntity {

    private String orderId;
    private String alipay_url;
    private WechatBo wxpay_url;

    public String getOrderId() {
        return orderId;
    }

    public String getAlipay_url() {
        return alipay_url;
    }

    public WechatBo getWxpay_url() {
        return wxpay_url;
    }

    public static class WechatBo implements BaseEntity {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A String like every WechatBo field, so this class does no numeric parsing. Each field is
         * null when absent.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
