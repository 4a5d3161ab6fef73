/*
 * Dagger component interface that injects the members of a TopicPresenter using TopicModule, whose
 * binding supplies a TopicRepository.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.presenter.TopicPresenter;
import dagger.Component;

@Component(modules = TopicModule.class)
public interface TopicDetailComponent {
  void inject(TopicPresenter topicPresenter);
}
