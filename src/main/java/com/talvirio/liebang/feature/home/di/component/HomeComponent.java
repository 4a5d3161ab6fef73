/*
 * Declares injection into HomeFilterRemoteSource using bindings from AppComponent, under the
 * framework's ComponentScope.
 */
package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class)
@com.ixrefen.framework.di.scope.ComponentScope
public interface HomeComponent {
    void inject(HomeFilterRemoteSource remoteSource);
}
