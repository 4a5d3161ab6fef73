/*
 * Declares a component that depends on AppComponent and is marked FeatureScope; its single method
 * supplies a CouponRepository with its API service.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.ixrefen.framework.di.scope.FeatureScope;
import com.talvirio.liebang.feature.mine.repository.CouponRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@FeatureScope
public interface CouponComponentInjector {
    void injectCouponServices(CouponRepository couponRepository);
}
