package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Requires an AppComponent. inject fills the remote source's api service from it.
 */
@a.d_2(b = AppComponent.class)
@com.ixrefen.framework.base.scope.ComponentScope
public interface HomeComponent {
    void inject(HomeFilterRemoteSource remoteSource);
}
