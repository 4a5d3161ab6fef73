/*
 * Dagger factory for QuestionRemoteSource: get() constructs through newInstance, whose constructor
 * already injects itself via AskDependencyComponentImpl, and then assigns apiService again from
 * the provider. The provider is read once per get(), and each call returns a distinct instance.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRemoteSourceFactory implements Factory<QuestionRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public QuestionRemoteSourceFactory(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionRemoteSource get() {
    return createQuestionRemoteSource();
  }

  public QuestionRemoteSource createQuestionRemoteSource() {
    QuestionRemoteSource instance = newInstance();
    QuestionRemoteSourceMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static QuestionRemoteSourceFactory create(
      Provider<ConsultationApi> apiServiceProvider) {
    return new QuestionRemoteSourceFactory(apiServiceProvider);
  }

  /**
   * No provider involved; apiService keeps the constructor's injected value.
   */
  public static QuestionRemoteSource newInstance() {
    return new QuestionRemoteSource();
  }
}
