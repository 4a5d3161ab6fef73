/*
 * Dagger factory for TopicRemoteSource: get() calls newInstance, whose constructor already injects
 * apiService through DaggerTopicRemoteComponent. It then assigns apiService again from the
 * provider, which is read once per call. Each get() returns a new instance.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRemoteSourceFactory implements Factory<TopicRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public TopicRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicRemoteSource get() {
    return createTopicRemoteSource();
  }

  public TopicRemoteSource createTopicRemoteSource() {
    TopicRemoteSource instance = newInstance();
    TopicRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static TopicRemoteSourceFactory create(Provider<ConsultationApi> apiServiceProvider) {
    return new TopicRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * Skips the provider, so the constructor's injection alone sets apiService; that injection fails
   * with NullPointerException when ServiceHolder.getService() returns null.
   */
  public static TopicRemoteSource newInstance() {
    return new TopicRemoteSource();
  }
}
