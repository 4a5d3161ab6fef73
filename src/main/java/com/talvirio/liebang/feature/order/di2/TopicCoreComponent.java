package com.talvirio.liebang.feature.order.di2;

import dagger.Component;

import com.ixrefen.framework.di.scope.ModelScope;
import com.talvirio.liebang.feature.order.data.TopicOrderRepositoryImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Built from an AppComponent that must expose consultationApi(). inject hands that service to the topic
 * repository.
 */
@Component(dependencies = AppComponent.class)
@ModelScope
public interface TopicCoreComponent {
  void inject(TopicOrderRepositoryImpl model);
}
