/*
 * Feature-scoped component contract that injects an OrderRepositoryImpl and depends on
 * AppComponent, which OrderListComponent must receive before it can build.
 */
package com.talvirio.liebang.feature.order.di;

import com.ixrefen.framework.di.scope.FeatureScope;
import com.talvirio.liebang.feature.order.data.OrderRepositoryImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@FeatureScope
@Component(dependencies = AppComponent.class)
public interface OrderRepositoryComponent {
    void inject(OrderRepositoryImpl demoRepositoryImpl);
}
