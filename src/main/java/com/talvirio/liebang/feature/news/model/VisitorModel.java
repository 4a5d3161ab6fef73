/*
 * Fetches pages of visitor records from UserService.getVisitorRecord with
 * RxSchedulers.applySchedulers() applied. The constructor builds a FeatureComponentImpl from
 * ServiceHolder's AppComponent and injects itself, so service is set before fetchVisitors can run.
 * Construction throws if the AppComponent is missing or its userService is null.
 */
package com.talvirio.liebang.feature.news.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.VisitorBo;
import com.talvirio.liebang.feature.news.contract.VisitorContract;
import com.talvirio.liebang.feature.news.di.FeatureComponentImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VisitorModel implements VisitorContract.Repository {

    @Inject
    UserService service;

    @Inject
    public VisitorModel(){
        FeatureComponentImpl.builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }


    @Override
    public Observable<List<VisitorBo>> fetchVisitors(PageBo page) {
        return service.getVisitorRecord(page).compose(RxSchedulers.<List<VisitorBo>>applySchedulers());
    }
}
