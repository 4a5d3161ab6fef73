/*
 * Dagger component interface that injects an AddTopicActivity using the bindings in
 * TopicInfoModule.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import dagger.Component;

@Component(modules = TopicInfoModule.class)
public interface AddTopicComponent {
  void inject(AddTopicActivity activity);
}
