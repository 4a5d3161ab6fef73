/*
 * Declares the two fragment injections backed by TopicFragmentModule; DaggerTopicFragmentComponent
 * implements each with a freshly built presenter.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.view.Topic2Fragment;
import com.talvirio.liebang.feature.home.view.TopicFragment;

import dagger.Component;

@Component(modules = TopicFragmentModule.class)
public interface TopicFragmentComponent {

    void injectTopicFragment(TopicFragment fragment);

    void injectTopic2Fragment(Topic2Fragment fragment);
}
