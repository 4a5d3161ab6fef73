/*
 * Assigns the ConsultationApi field of an OrderQuestionRepositoryImpl. injectMembers pulls the
 * value from a stored provider; the static injectApi takes it from the caller, and the factory
 * uses that form.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderQuestionRepositoryImpl_MembersInjector implements MembersInjector<OrderQuestionRepositoryImpl> {
  private final Provider<ConsultationApi> apiProvider;

  public OrderQuestionRepositoryImpl_MembersInjector(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderQuestionRepositoryImpl> create(
      Provider<ConsultationApi> apiProvider) {
    return new OrderQuestionRepositoryImpl_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderQuestionRepositoryImpl instance) {
    // The provider is asked again on every call, so repeated injection may swap in a different api
    // object.
    injectApi(instance, apiProvider.get());
  }

  /**
   * A direct field write with no null check; the last call to run determines the api later
   * requests go through.
   */
  public static void injectApi(OrderQuestionRepositoryImpl instance, ConsultationApi api) {
    instance.api = api;
  }
}
