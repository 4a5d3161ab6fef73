package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.view.AddTopicActivity;

/**
 * Needs TopicInfoModule, whose View2 is passed to each presenter it creates.
 */
@a.d_2(a = TopicInfoModule.class)
public interface AddTopicComponent {
  void inject(AddTopicActivity activity);
}
