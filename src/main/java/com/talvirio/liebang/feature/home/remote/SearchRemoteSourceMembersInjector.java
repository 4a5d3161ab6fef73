/*
 * Sets SearchRemoteSource.apiService under Dagger's MembersInjector contract. injectMembers
 * forwards to injectSearchRemoteSource, which asks the stored provider for a value each time. The
 * static injectApiService is the single write and is also called directly by
 * SearchRemoteSourceFactory.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRemoteSourceMembersInjector implements MembersInjector<SearchRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public SearchRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new SearchRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchRemoteSource instance) {
    injectSearchRemoteSource(instance);
  }

  public void injectSearchRemoteSource(SearchRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * No null check; the assignment replaces any earlier value, the constructor's included.
   */
  public static void injectApiService(SearchRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
