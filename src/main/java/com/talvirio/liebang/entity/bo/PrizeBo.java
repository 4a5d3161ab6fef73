/*
 * Wraps a single double pricing value; the no-argument constructor leaves it at 0.0, and a binary
 * double cannot hold most decimal fractions exactly.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class PrizeBo implements BaseEntity {
    private double pricing;

    public double getPricing() {
        return pricing;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public PrizeBo(double pricing) {
        this.pricing = pricing;
    }
    public PrizeBo(){

    }
}
