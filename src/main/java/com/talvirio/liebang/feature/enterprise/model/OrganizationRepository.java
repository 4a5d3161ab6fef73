/*
 * Backs the collected-enterprise card screen. Listing is a paged call to listCollection, removal
 * goes to removeCollection and adding goes to addCollection, and each call is wrapped with
 * RxSchedulers.applySchedulers. The constructor injects service through a collection-card
 * component built from ServiceHolder.getService(), and no state is kept besides service.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.CardContract;
import com.talvirio.liebang.feature.enterprise.di.collectioncard.DaggerCollectionCardSubcomponent;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 企业收藏卡片库实现类
 */

public class OrganizationRepository implements CardContract.CardRepository {

    @Inject
    EnterpriseApi service;

    @Inject
    public OrganizationRepository() {
        //通过Dagger组件注入service
        DaggerCollectionCardSubcomponent.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<List<AiCardBo>> loadCards(PageBo pageBo) {
        return service
                .listCollection(pageBo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> loadOrganizationName(OrganizationBo organizationBo) {
        // Sends organizationBo to removeCollection. The reply string is passed through unchanged.
        return service
                .removeCollection(organizationBo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> loadOrganizationId(OrganizationBo organizationBo) {
        // Sends organizationBo to addCollection. In OrganizationPresenter this object is built
        // from a string of ids.
        return service
                .addCollection(organizationBo)
                .compose(RxSchedulers.applySchedulers());
    }


}
