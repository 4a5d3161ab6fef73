/*
 * Sets HomeFilterRemoteSource.apiService for Dagger's MembersInjector contract. injectMembers goes
 * through injectHomeFilterRemoteSource, which reads the stored provider on every call. The static
 * injectApiService performs the actual write, and HomeFilterRemoteSourceFactory also calls it
 * directly.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFilterRemoteSourceMembersInjector implements MembersInjector<HomeFilterRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public HomeFilterRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HomeFilterRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new HomeFilterRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HomeFilterRemoteSource instance) {
    injectHomeFilterRemoteSource(instance);
  }

  public void injectHomeFilterRemoteSource(HomeFilterRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * A direct write to the package-private field with no null check; it replaces any value set
   * earlier.
   */
  public static void injectApiService(HomeFilterRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
