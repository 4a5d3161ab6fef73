/*
 * Declares a component over CouponProviderModule that injects a CouponContract.Presenter into
 * either a CouponFragment or a SelectCouponActivity.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.view.CouponFragment;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;

import dagger.Component;

@Component(modules = {CouponProviderModule.class})
public interface CouponInjector {
    void injectCouponFragment(CouponFragment couponFragment);

    void injectSelectCoupon(SelectCouponActivity selectCouponActivity);
}
