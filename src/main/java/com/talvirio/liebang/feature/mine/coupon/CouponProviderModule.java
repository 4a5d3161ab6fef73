/*
 * Dagger module that keeps the CouponContract.View2 passed to its constructor and wraps it in a
 * new CouponPresenter each time a presenter is requested.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.presenter.CouponPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponProviderModule {
    private final CouponContract.View2 module;

    public CouponProviderModule(CouponContract.View2 module) {
        this.module = module;
    }

    @Provides
    public CouponContract.Presenter provideCouponData() {
        return new CouponPresenter(this.module);
    }
}
