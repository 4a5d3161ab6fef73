/*
 * Dagger component that depends on AppComponent and fills the API service field of a
 * HomeRemoteSource passed to injectHeader.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.home.remote.HomeRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface HeaderComponent {

  void injectHeader(HomeRemoteSource remoteSource);
}
