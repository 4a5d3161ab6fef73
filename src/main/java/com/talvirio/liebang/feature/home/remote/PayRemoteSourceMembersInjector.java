/*
 * Assigns PayRemoteSource.apiService for Dagger's MembersInjector contract. injectMembers
 * delegates to injectPayRemoteSource, which fetches from the stored provider on each call. The
 * static injectApiService does the write and is what PayRemoteSourceFactory calls directly.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRemoteSourceMembersInjector implements MembersInjector<PayRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public PayRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PayRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new PayRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PayRemoteSource instance) {
    injectPayRemoteSource(instance);
  }

  public void injectPayRemoteSource(PayRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Overwrites any earlier value, including the constructor's, with no null check.
   */
  public static void injectApiService(PayRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
