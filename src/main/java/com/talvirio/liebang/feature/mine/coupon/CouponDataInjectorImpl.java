/*
 * Implements CouponDataInjector by passing each CouponPresenter a CouponContract.Model, obtained
 * through CouponModuleFactory's static provider from the held CouponModule.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.presenter.CouponPresenter;
import com.talvirio.liebang.feature.mine.presenter.CouponPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class CouponDataInjectorImpl implements CouponDataInjector {
    private CouponModule module;

    public static final class Builder {
        private CouponModule module;

        private Builder() {
        }

        /**
         * Falls back to a new CouponModule when setModule was never called, which is what lets
         * create() build an injector with no arguments.
         */
        public CouponDataInjector build() {
            if (this.module == null) {
                this.module = new CouponModule();
            }
            return new CouponDataInjectorImpl(this);
        }

        public Builder setModule(CouponModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private CouponDataInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static CouponDataInjector create() {
        return new Builder().build();
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void injectCouponData(CouponPresenter couponPresenter) {
        doInjectCouponData(couponPresenter);
    }

    /**
     * Each call makes a new CouponRepository through the module, so injecting two presenters gives
     * each its own model. A null from the module throws NullPointerException before injectService
     * runs.
     */
    private CouponPresenter doInjectCouponData(CouponPresenter instance) {
        CouponPresenter_MembersInjector.injectService(instance, CouponModuleFactory.provideCouponServiceStatic(this.module));
        return instance;
    }
}
