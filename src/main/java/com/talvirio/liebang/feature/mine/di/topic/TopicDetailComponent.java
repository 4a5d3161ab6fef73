package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.presenter.TopicPresenter;

/**
 * TopicModule has a no-argument default, so build() can supply it.
 */
@a.d_2(a = TopicModule.class)
public interface TopicDetailComponent {
  void inject(TopicPresenter topicPresenter);
}
