/*
 * Dagger factory for HomeFilterRemoteSource: get() runs the no-argument constructor, which
 * performs its own component injection, and then assigns apiService again from the stored
 * provider. Each get() builds a new instance and reads the provider once.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFilterRemoteSourceFactory implements Factory<HomeFilterRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public HomeFilterRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeFilterRemoteSource get() {
    return createHomeFilterRemoteSource();
  }

  public HomeFilterRemoteSource createHomeFilterRemoteSource() {
    HomeFilterRemoteSource instance = newInstance();
    HomeFilterRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static HomeFilterRemoteSourceFactory create(Provider<ConsultationApi> apiServiceProvider) {
    return new HomeFilterRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * Skips the provider, so the result holds only what the constructor's own injection set.
   */
  public static HomeFilterRemoteSource newInstance() {
    return new HomeFilterRemoteSource();
  }
}
