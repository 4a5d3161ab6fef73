/*
 * Sets the ConsultationApi field of an ExpertTopicRepositoryImpl. injectMembers takes the value
 * from a stored provider, and the static injectApi takes a caller's value; the factory and
 * TopicOrderComponentImpl both use injectApi.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertTopicRepositoryImpl_MembersInjector implements MembersInjector<ExpertTopicRepositoryImpl> {
  private final Provider<ConsultationApi> apiProvider;

  public ExpertTopicRepositoryImpl_MembersInjector(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExpertTopicRepositoryImpl> create(Provider<ConsultationApi> apiProvider) {
    return new ExpertTopicRepositoryImpl_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExpertTopicRepositoryImpl instance) {
    // A fresh provider value is fetched on each call, so injecting the same repository twice can
    // leave it with a different api.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check, so whichever call runs last
   * decides the api the repository uses.
   */
  public static void injectApi(ExpertTopicRepositoryImpl instance, ConsultationApi api) {
    instance.api = api;
  }
}
