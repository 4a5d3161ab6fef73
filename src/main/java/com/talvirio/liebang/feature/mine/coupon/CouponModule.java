/*
 * Dagger module that satisfies each CouponContract.Model request by constructing a new
 * CouponRepository, keeping no instance between calls.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.repository.CouponRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponModule {
    @Provides
    public CouponContract.Model provideCouponService() {
        return new CouponRepository();
    }
}
