/*
 * Wraps CouponProviderModule's presenter provider as a Factory, usable through a stored module or
 * through a static method given the module. Each route builds a new CouponPresenter via
 * provideCouponData and throws NullPointerException if that returns null.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponProviderModuleFactory implements Factory<CouponContract.Presenter> {
    private final CouponProviderModule module;

    public CouponProviderModuleFactory(CouponProviderModule module) {
        this.module = module;
    }

    public CouponContract.Presenter provideCouponData() {
        return Preconditions.checkNotNull(this.module.provideCouponData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponProviderModuleFactory create(CouponProviderModule module) {
        return new CouponProviderModuleFactory(module);
    }

    public static CouponContract.Presenter provideCouponDataStatic(CouponProviderModule module) {
        return Preconditions.checkNotNull(module.provideCouponData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards to the instance route, so two calls give two presenters that share the module's
     * view.
     */
    @Override
    public CouponContract.Presenter get() {
        return provideCouponData();
    }
}
