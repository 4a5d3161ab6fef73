/*
 * Routes order creation, enterprise payment, balance and coupon queries to ConsultationApi, one
 * call per method, each with RxSchedulers.applySchedulers() composed onto the result. Personal and
 * enterprise orders both yield a PayBo, so callers can treat the payment response alike whichever
 * path created it. The two paged queries take the same PageBo type and forward it without change.
 */
package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.pay.di.PayDependencyComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Order, balance and coupon calls backed by ConsultationApi. The constructor builds a
 * PayDependencyComponentImpl from ServiceHolder.getService() and injects itself.
 */
public class PayRemoteSource implements PayContract.PayModel {

    /**
     * Set by the constructor's injection and set once more afterwards when built through
     * PayRemoteSourceFactory; every method uses it unchecked.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public PayRemoteSource() {
        PayDependencyComponentImpl.builder()
                .setFrameworkComponent(ServiceHolder.getService())
                .build()
                .injectMembers(this);
    }

    @Override
    public Observable<PayBo> createOrder(CreateOrderBo bo) {
        // The CreateOrderBo goes to takeOrder as given; nothing here validates it.
        return apiService.takeOrder(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PayBo> createEnterpriseOrder(EnterprisePayBo bo) {
        return apiService.payEnterpriseOrder(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BanlanceBo> queryUserBalance(PageBo bo) {
        // Balance comes from getAssetsDetail, keyed by the same paging input type that
        // queryCoupons uses.
        return apiService.getAssetsDetail(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<CouponBo>> queryCoupons(PageBo bo) {

        return apiService.listCoupons(bo)
                .compose(RxSchedulers.applySchedulers());
    }
}
