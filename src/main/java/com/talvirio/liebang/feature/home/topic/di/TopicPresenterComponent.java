/*
 * Declares TopicListPresenterImpl injection from TopicRemoteModule; with no outside dependency,
 * create() can build it.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.presenter.TopicListPresenterImpl;

import dagger.Component;

@Component(modules = TopicRemoteModule.class)
public interface TopicPresenterComponent {

    void injectTopicPresenter(TopicListPresenterImpl presenter);
}
