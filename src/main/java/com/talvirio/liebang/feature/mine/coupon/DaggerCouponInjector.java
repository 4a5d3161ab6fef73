/*
 * Implements CouponInjector by handing a CouponFragment or SelectCouponActivity a
 * CouponContract.Presenter produced from the CouponProviderModule fixed at build time. Each public
 * method forwards to a private helper, which fetches a new presenter from
 * CouponProviderModuleFactory's static provider and passes it to the target's injector class.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.view.CouponFragment;
import com.talvirio.liebang.feature.mine.view.CouponFragmentInjector;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivity;
import com.talvirio.liebang.feature.mine.view.SelectCouponActivityInjector;

import dagger.internal.Preconditions;

public final class DaggerCouponInjector implements CouponInjector {
    private CouponProviderModule providerModule;

    public static final class Builder {
        private CouponProviderModule providerModule;

        private Builder() {
        }

        /**
         * The module carries a view and has no default, so build() throws IllegalStateException
         * until couponProviderModule() has been called with a non-null module.
         */
        public CouponInjector build() {
            if (this.providerModule != null) {
                return new DaggerCouponInjector(this);
            }
            throw new IllegalStateException(CouponProviderModule.class.getCanonicalName() + " must be set");
        }

        public Builder couponProviderModule(CouponProviderModule providerModule) {
            this.providerModule = Preconditions.checkNotNull(providerModule);
            return this;
        }
    }

    private DaggerCouponInjector(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.providerModule = builder.providerModule;
    }

    @Override
    public void injectCouponFragment(CouponFragment fragment) {
        doInjectCouponFragment(fragment);
    }

    @Override
    public void injectSelectCoupon(SelectCouponActivity activity) {
        doInjectSelectCoupon(activity);
    }

    private CouponFragment doInjectCouponFragment(CouponFragment instance) {
        CouponFragmentInjector.injectPresenter(instance, CouponProviderModuleFactory.provideCouponDataStatic(this.providerModule));
        return instance;
    }

    /**
     * Example: injecting a CouponFragment and then a SelectCouponActivity from one injector yields
     * two distinct CouponPresenter objects built on the same view.
     */
    private SelectCouponActivity doInjectSelectCoupon(SelectCouponActivity instance) {
        SelectCouponActivityInjector.injectPresenter(instance, CouponProviderModuleFactory.provideCouponDataStatic(this.providerModule));
        return instance;
    }
}
