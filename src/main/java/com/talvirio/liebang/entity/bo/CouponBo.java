/*
 * Coupon data with getters only. No code here assigns the fields, so they keep their default
 * values unless set from outside the class. Amounts are double and times are long, with no units
 * or conversion applied here.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 优惠券
 */
public class CouponBo implements BaseEntity {

    private String id;
    private int couponType;
    private double offMoney;
    private double fullMoney;
    /**
     * Both times are returned as stored; no unit is stated in this class.
     */
    private long beginTime;
    private long endTime;
    private String classify;
    private String classifyId;

    public String getId() {
        return id;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getOffMoney() {
        return offMoney;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassifyId() {
        return classifyId;
    }
}
