/*
 * Writes HomeRemoteSource.apiService under Dagger's MembersInjector contract. The instance path,
 * injectMembers to injectHomeRemoteSource, asks the stored provider for a value on each call. The
 * static injectApiService does the write and is also called directly by HomeRemoteSourceFactory.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRemoteSourceMembersInjector implements MembersInjector<HomeRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public HomeRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HomeRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new HomeRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HomeRemoteSource instance) {
    injectHomeRemoteSource(instance);
  }

  public void injectHomeRemoteSource(HomeRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * No null check; the value replaces whatever the constructor injected.
   */
  public static void injectApiService(HomeRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
