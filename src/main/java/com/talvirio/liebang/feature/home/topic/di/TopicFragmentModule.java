/*
 * Binds a TopicPresenter for one view: the view given at construction is stored and passed to a
 * new TopicListPresenterImpl on each provideTopicRepository call.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.contract.TopicContract;
import com.talvirio.liebang.feature.home.presenter.TopicListPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicFragmentModule {

    private final TopicContract.TopicView service;

    public TopicFragmentModule(TopicContract.TopicView view) {
        this.service = view;
    }

    @Provides
    public TopicContract.TopicPresenter provideTopicRepository() {
        return new TopicListPresenterImpl(service);
    }
}
