/*
 * Creates OrderQuestionRepositoryImpl objects for the dependency graph. get() runs the
 * constructor, which injects through OrderComponentImpl, and then overwrites the api field with
 * the provider's value. newInstance() returns the object after the constructor alone.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderQuestionRepositoryImpl_Factory implements Factory<OrderQuestionRepositoryImpl> {
  private final Provider<ConsultationApi> apiProvider;

  public OrderQuestionRepositoryImpl_Factory(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderQuestionRepositoryImpl get() {
    OrderQuestionRepositoryImpl instance = new OrderQuestionRepositoryImpl();
    // Runs after the constructor, so the provider's api is the one the repository finally keeps.
    OrderQuestionRepositoryImpl_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static OrderQuestionRepositoryImpl_Factory create(Provider<ConsultationApi> apiProvider) {
    return new OrderQuestionRepositoryImpl_Factory(apiProvider);
  }

  /**
   * No provider is involved, so the api here is only what the constructor's own component
   * supplied.
   */
  public static OrderQuestionRepositoryImpl newInstance() {
    return new OrderQuestionRepositoryImpl();
  }
}
