/*
 * Dagger component in ComponentScope that takes its bindings from AppComponent and uses them to
 * inject the members of a TopicRepository, such as its user service.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.mine.repository.TopicRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class)
public interface TopicPageComponent {
  void inject(TopicRepository topicRepository);
}
