/*
 * Sends topic requests through UserService and composes each stream with
 * RxSchedulers.applySchedulers(). The constructor injects service from a component built on
 * ServiceHolder, and both methods read that field, so they depend on that injection having run.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.di.topic.DaggerTopicPageComponent;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;
import com.ixrefen.framework.component.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TopicRepository implements AddTopicContract.Model {

    @Inject
    UserService service;

    @Inject
    public TopicRepository() {
        DaggerTopicPageComponent.builder().appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<String> submitTopic(AddTopicBo bo) {
        // Passes bo unchanged to addTopic.
        return service.addTopic(bo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> updateTopic(AddTopicBo bo) {
        // Passes bo unchanged to modifyTopic.
        return service.modifyTopic(bo).compose(RxSchedulers.applySchedulers());
    }
}
