/*
 * Writes TopicRemoteSource.apiService for Dagger's MembersInjector contract. injectMembers goes
 * through injectTopicRemoteSource, which reads the stored provider on each call. The static
 * injectApiService does the write, and DaggerTopicRemoteComponent and TopicRemoteSourceFactory
 * both call it directly.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicRemoteSourceMembersInjector implements MembersInjector<TopicRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public TopicRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TopicRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new TopicRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TopicRemoteSource instance) {
    injectTopicRemoteSource(instance);
  }

  public void injectTopicRemoteSource(TopicRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Unlike the component path, which rejects a null api first, this stores whatever it is given.
   */
  public static void injectApiService(TopicRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
