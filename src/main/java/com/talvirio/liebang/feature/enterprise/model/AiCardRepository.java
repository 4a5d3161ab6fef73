/*
 * Implements the enterprise repository contract by passing each call to an EnterpriseApi and
 * applying RxSchedulers.applySchedulers to the returned Observable. The constructor sets the
 * service field by building a component from ServiceHolder.getService() and injecting this
 * instance, so service is ready before any load method runs. Each method is a single pass-through
 * and keeps no state besides service.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;
import com.talvirio.liebang.feature.enterprise.card.inject.ClaimFormComponentImpl;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AiCardRepository implements EnterpriseContract.EnterpriseRepository {

    /**
     * Set by the constructor's component injection. All four methods dereference it, so it must be
     * non-null before any of them is called.
     */
    @Inject
    EnterpriseApi service;

    @Inject
    public AiCardRepository() {
        //通过Dagger组件注入service
        ClaimFormComponentImpl.builder()
                .setAppDependency(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<List<AiCardBo>> loadCards(Integer keyword) {
        return service
                .listPersonal(keyword)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<List<AiCardBo>> loadPage(PageBo page) {
        return service
                .searchEnterprises(page)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<AiCardBo>> loadCardsByKeyword(String keyword,Integer type) {
        return service
                .listClaimed(keyword,type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> loadOrganizationName(OrganizationBo bo) {
        // Sends the organization in bo to removeClaimedEnterprise. The emitted string is the
        // service's reply, passed through unchanged.
        return service
                .removeClaimedEnterprise(bo)
                .compose(RxSchedulers.applySchedulers());
    }
}
