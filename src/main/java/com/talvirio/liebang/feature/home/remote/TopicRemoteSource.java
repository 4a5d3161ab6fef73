/*
 * Serves topic lists: queryTopicList sends a TopicListBo filter to screenTopics, and
 * querySearchTopics sends a SearchBo to searchTopics, each with RxSchedulers.applySchedulers()
 * composed on. The constructor builds DaggerTopicRemoteComponent and calls
 * injectTopicRemoteSource(this), so apiService is set before construction returns. That lets
 * TopicRemoteModule hand out a ready instance with a plain new.
 */
package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicBo;
import com.talvirio.liebang.entity.bo.TopicListBo;
import com.talvirio.liebang.feature.home.contract.TopicContract;
import com.talvirio.liebang.feature.home.topic.di.DaggerTopicRemoteComponent;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Topic lists backed by ConsultationApi. The constructor throws NullPointerException if
 * ServiceHolder.getService() or its consultationApi() is null.
 */
public class TopicRemoteSource implements TopicContract.TopicModel {

    /**
     * When TopicRemoteSourceFactory is used, it rewrites this field after construction.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public TopicRemoteSource() {
        DaggerTopicRemoteComponent.builder()
                .setAppComponent(ServiceHolder.getService())
                .build()
                .injectTopicRemoteSource(this);
    }

    @Override
    public Observable<List<TopicBo>> queryTopicList(TopicListBo listBo) {

        return apiService
                .screenTopics(listBo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<TopicBo>> querySearchTopics(SearchBo bo) {
        return apiService
                .searchTopics(bo)
                .compose(RxSchedulers.applySchedulers());
    }


}
