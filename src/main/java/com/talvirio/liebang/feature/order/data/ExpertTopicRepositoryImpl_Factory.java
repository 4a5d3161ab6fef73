/*
 * Builds ExpertTopicRepositoryImpl objects for the dependency graph. get() calls the constructor,
 * which already runs its own component injection, and then writes the api field again from
 * apiProvider. newInstance() skips that second write.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertTopicRepositoryImpl_Factory implements Factory<ExpertTopicRepositoryImpl> {
  private final Provider<ConsultationApi> apiProvider;

  public ExpertTopicRepositoryImpl_Factory(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExpertTopicRepositoryImpl get() {
    ExpertTopicRepositoryImpl instance = new ExpertTopicRepositoryImpl();
    // This write runs after the constructor has finished, so the provider's api replaces whatever
    // the constructor's component stored.
    ExpertTopicRepositoryImpl_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ExpertTopicRepositoryImpl_Factory create(Provider<ConsultationApi> apiProvider) {
    return new ExpertTopicRepositoryImpl_Factory(apiProvider);
  }

  /**
   * The returned object carries only the api that the constructor's own component set.
   */
  public static ExpertTopicRepositoryImpl newInstance() {
    return new ExpertTopicRepositoryImpl();
  }
}
