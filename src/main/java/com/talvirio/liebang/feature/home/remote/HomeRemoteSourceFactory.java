/*
 * Dagger factory for HomeRemoteSource: get() creates a new instance through newInstance, whose
 * constructor already self-injects. It then assigns apiService again from the provider, which is
 * read once per call.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRemoteSourceFactory implements Factory<HomeRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public HomeRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRemoteSource get() {
    return createHomeRemoteSource();
  }

  public HomeRemoteSource createHomeRemoteSource() {
    HomeRemoteSource instance = newInstance();
    HomeRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static HomeRemoteSourceFactory create(Provider<ConsultationApi> apiServiceProvider) {
    return new HomeRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * Leaves out the provider step, so only the constructor's own injection sets apiService.
   */
  public static HomeRemoteSource newInstance() {
    return new HomeRemoteSource();
  }
}
