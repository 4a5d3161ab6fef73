/*
 * Dagger factory for SearchRemoteSource: get() calls newInstance, whose constructor self-injects
 * through DetailComponentImpl. It then assigns apiService again from the provider, which is read
 * once per call. Each get() yields a new object.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteSourceFactory implements Factory<SearchRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public SearchRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchRemoteSource get() {
    return createSearchRemoteSource();
  }

  public SearchRemoteSource createSearchRemoteSource() {
    SearchRemoteSource instance = newInstance();
    SearchRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static SearchRemoteSourceFactory create(Provider<ConsultationApi> apiServiceProvider) {
    return new SearchRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * Without the provider write, apiService holds only the constructor-injected value.
   */
  public static SearchRemoteSource newInstance() {
    return new SearchRemoteSource();
  }
}
