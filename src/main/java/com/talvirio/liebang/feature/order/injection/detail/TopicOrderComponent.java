/*
 * Declares a component that depends on AppComponent and exists to fill the ConsultationApi field
 * of an ExpertTopicRepositoryImpl. The repository's own constructor builds and runs it.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.order.data.ExpertTopicRepositoryImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface TopicOrderComponent {

  void inject(ExpertTopicRepositoryImpl expertTopicRepositoryImpl);

}
