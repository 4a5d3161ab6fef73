/*
 * Declares a CouponModule-based component whose single method fills a CouponPresenter's service
 * dependency.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.presenter.CouponPresenter;

import dagger.Component;

@Component(modules = {CouponModule.class})
public interface CouponDataInjector {
    void injectCouponData(CouponPresenter couponPresenter);
}
