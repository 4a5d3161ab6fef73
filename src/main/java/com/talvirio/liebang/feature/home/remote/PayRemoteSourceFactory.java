/*
 * Dagger factory for PayRemoteSource: get() calls newInstance, whose constructor injects itself
 * through PayDependencyComponentImpl. It then sets apiService again from the provider, which is
 * read once per call. Every get() returns a new object.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRemoteSourceFactory implements Factory<PayRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public PayRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayRemoteSource get() {
    return createPayRemoteSource();
  }

  public PayRemoteSource createPayRemoteSource() {
    PayRemoteSource instance = newInstance();
    PayRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static PayRemoteSourceFactory create(Provider<ConsultationApi> apiServiceProvider) {
    return new PayRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * Without the provider step, apiService holds only the constructor's injected value.
   */
  public static PayRemoteSource newInstance() {
    return new PayRemoteSource();
  }
}
