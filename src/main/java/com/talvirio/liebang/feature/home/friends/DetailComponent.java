/*
 * Dagger component that depends on AppComponent and fills the API service field of a
 * SearchRemoteSource passed to injectExpert.
 */
package com.talvirio.liebang.feature.home.friends;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.home.remote.SearchRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface DetailComponent {

  void injectExpert(SearchRemoteSource remoteSource);
}
