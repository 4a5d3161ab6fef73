/*
 * Supplies the home screen's HomeBo from ConsultationApi.getHomeClassify, with
 * RxSchedulers.applySchedulers() composed onto the Observable. ServiceHolder.getService() has to
 * be ready when an instance is constructed, because the constructor hands it to the header
 * component builder before queryHome can be used.
 */
package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.feature.home.contract.HomeContract;
import com.talvirio.liebang.feature.home.homescreen.HeaderComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads home data. The constructor builds a HeaderComponentImpl and injects itself via
 * injectHeader.
 */
public class HomeRemoteSource implements HomeContract.HomeModel {

    /**
     * queryHome dereferences this without a check, so injection must have set it first.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public HomeRemoteSource() {
        HeaderComponentImpl.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectHeader(this);
    }

    @Override
    public Observable<HomeBo> queryHome() {

        return apiService
                .getHomeClassify()
                .compose(RxSchedulers.applySchedulers());
    }
}
