/*
 * Turns each wallet request into a ConsultationApi call and applies RxSchedulers.applySchedulers()
 * to the returned Observable, so the presenter gets a stream it can bind to a view lifecycle and
 * subscribe to. The api field must be set before any method runs, and the constructor does this
 * itself with a component built from ServiceHolder.getService().
 */
package com.talvirio.liebang.feature.wallet.data;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.injection.ApiComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WalletRemoteDataSource implements WalletContract.WalletApi {

    @Inject
    ConsultationApi api;

    @Inject
    public WalletRemoteDataSource() {
        // Because injection runs inside the constructor, even a plain new call leaves api set. A
        // caller such as the factory may then write a different instance over it.
        ApiComponentImpl.builder().setAppComponent(ServiceHolder.getService()).build().inject(this);
    }


    @Override
    public Observable<PayBo> recharge(RechargeBo rechargeBo) {
        return api.userRecharge(rechargeBo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<PublicBo> withdraw(RechargeBo rechargeBo) {
        // Recharge and withdraw both send a RechargeBo; only the endpoint and the result type
        // differ.
        return api.userForward(rechargeBo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BanlanceBo> fetchBalances(PageBo pageBo) {
        return api.getAssetsDetail(pageBo).compose(RxSchedulers.applySchedulers());
    }
}
