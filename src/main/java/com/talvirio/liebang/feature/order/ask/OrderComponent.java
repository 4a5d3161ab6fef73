package com.talvirio.liebang.feature.order.ask;

import dagger.Component;

import com.ixrefen.framework.di.scope.ModelScope;
import com.talvirio.liebang.feature.order.data.OrderQuestionRepositoryImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Built from an AppComponent that must expose consultationApi(). inject hands that service to the
 * repository.
 */
@Component(dependencies = AppComponent.class)
@ModelScope
public interface OrderComponent {
  void inject(OrderQuestionRepositoryImpl model);
}
