/*
 * Offers CouponModule's model provider both as a Factory bound to one module and as a static
 * method that takes the module. Both routes call provideCouponService and turn a null result into
 * NullPointerException with a fixed message.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModuleFactory implements Factory<CouponContract.Model> {
    private final CouponModule module;

    public CouponModuleFactory(CouponModule module) {
        this.module = module;
    }

    public CouponContract.Model provideCouponService() {
        return Preconditions.checkNotNull(this.module.provideCouponService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponModuleFactory create(CouponModule module) {
        return new CouponModuleFactory(module);
    }

    public static CouponContract.Model provideCouponServiceStatic(CouponModule module) {
        return Preconditions.checkNotNull(module.provideCouponService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the instance method, so every get() yields a freshly constructed
     * CouponRepository.
     */
    @Override
    public CouponContract.Model get() {
        return provideCouponService();
    }
}
