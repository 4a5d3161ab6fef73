/*
 * Answers three question-list queries, each delegating to one ConsultationApi call with
 * RxSchedulers.applySchedulers() composed onto the result. Topic filtering goes through
 * screenQuestions, keyword search through searchQuestions, and further loading through
 * listUserCenterQuestions. The two SearchBo methods share an input type but reach different calls,
 * so the method the caller picks, not the SearchBo contents, decides which one runs.
 */
package com.talvirio.liebang.feature.home.remote;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicListBo;
import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.ask.di.AskDependencyComponentImpl;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Question lists backed by ConsultationApi. The constructor builds a AskDependencyComponentImpl
 * and injects itself via injectMembers.
 */
public class QuestionRemoteSource implements QuestionContract.QuestionModel {

    /**
     * Set during construction by the component's injectMembers, and set again afterwards when
     * built via QuestionRemoteSourceFactory.
     */
    @Inject
    ConsultationApi apiService;

    @Inject
    public QuestionRemoteSource() {
        AskDependencyComponentImpl.builder()
                .setFrameworkComponent(ServiceHolder.getService())
                .build()
                .injectMembers(this);
    }

    @Override
    public Observable<List<QuestionBo>> queryQuestionsByTopic(TopicListBo bo) {

        return apiService
                .screenQuestions(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<QuestionBo>> querySearchQuestions(SearchBo bo) {

        return apiService
                .searchQuestions(bo)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<QuestionBo>> queryMoreQuestions(SearchBo bo) {
        // Same SearchBo type as querySearchQuestions, sent to listUserCenterQuestions instead.
        return apiService
                .listUserCenterQuestions(bo)
                .compose(RxSchedulers.applySchedulers());
    }
}
