/*
 * Coupon model that loads pages of coupons through UserService.getCoupon and composes
 * RxSchedulers.applySchedulers onto the result. The constructor fills apiService through a
 * CouponComponentInjectorImpl built from ServiceHolder's app component, so fetchCoupons works on
 * an instance made with new.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.mine.contract.CouponContract;
import com.talvirio.liebang.feature.mine.coupon.CouponComponentInjectorImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CouponRepository implements CouponContract.Model {

    /**
     * Package-visible so CouponRepositoryMembersInjector can overwrite it after construction.
     */
    @Inject
    UserService apiService;

    @Inject
    public CouponRepository() {
        CouponComponentInjectorImpl
                .builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectCouponServices(this);
    }

    @Override
    public Observable<List<CouponBo>> fetchCoupons(PageBo bo) {
        // The PageBo is passed on unchanged, and the emitted list is whatever getCoupon returns.
        return apiService.getCoupon(bo)
                .compose(RxSchedulers.<List<CouponBo>>applySchedulers());
    }

}
