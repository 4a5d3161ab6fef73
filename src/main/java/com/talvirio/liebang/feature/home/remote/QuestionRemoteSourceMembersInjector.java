/*
 * Writes QuestionRemoteSource.apiService for Dagger's MembersInjector contract. injectMembers runs
 * injectQuestionRemoteSource, which pulls a value from the stored provider on every call. The
 * static injectApiService performs the write, and QuestionRemoteSourceFactory also uses it on its
 * own.
 */
package com.talvirio.liebang.feature.home.remote;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionRemoteSourceMembersInjector implements MembersInjector<QuestionRemoteSource> {
  private final Provider<ConsultationApi> apiServiceProvider;

  public QuestionRemoteSourceMembersInjector(Provider<ConsultationApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<QuestionRemoteSource> create(Provider<ConsultationApi> apiServiceProvider) {
    return new QuestionRemoteSourceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(QuestionRemoteSource instance) {
    injectQuestionRemoteSource(instance);
  }

  public void injectQuestionRemoteSource(QuestionRemoteSource instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Replaces whatever value the constructor's injection left; null is stored without a check.
   */
  public static void injectApiService(QuestionRemoteSource instance, ConsultationApi apiService) {
    instance.apiService = apiService;
  }
}
