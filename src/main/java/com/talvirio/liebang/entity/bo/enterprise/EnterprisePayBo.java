/*
 * Describes a payment request for an enterprise as a bean implementing BaseEntity: enterprise id,
 * level, price, order and pay type codes, a payInfo flag and a user coupon id. There is only the
 * implicit constructor, so values arrive by setter and default to null, 0, 0.0 or false.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class EnterprisePayBo implements BaseEntity {

    private String enterpriseId;

    private String level;

    /**
     * Stored as a double, so decimal amounts are held as binary floating-point values; no rounding
     * or sign check is applied.
     */
    private double payPrice;

    /**
     * Int codes whose meanings are not defined here; both read 0 when never set.
     */
    private int orderType;

    private int payType;

    private boolean payInfo;

    private String userCouponId;

    /**
     * Uses isPayInfo rather than getPayInfo because the field is a primitive boolean; it reads
     * false until set.
     */
    public boolean isPayInfo() {
        return payInfo;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setPayInfo(boolean payInfo) {
        this.payInfo = payInfo;
    }

    public int getPayType() {
        return payType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
