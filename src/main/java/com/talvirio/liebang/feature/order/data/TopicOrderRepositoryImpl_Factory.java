/*
 * Creates TopicOrderRepositoryImpl objects. get() runs the constructor's TopicCoreComponentImpl
 * injection and then overwrites api from the provider. newInstance() returns the object after the
 * constructor alone.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicOrderRepositoryImpl_Factory implements Factory<TopicOrderRepositoryImpl> {
  private final Provider<ConsultationApi> apiProvider;

  public TopicOrderRepositoryImpl_Factory(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicOrderRepositoryImpl get() {
    TopicOrderRepositoryImpl instance = new TopicOrderRepositoryImpl();
    // Runs after the constructor, so the provider's api is the one that stays.
    TopicOrderRepositoryImpl_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static TopicOrderRepositoryImpl_Factory create(Provider<ConsultationApi> apiProvider) {
    return new TopicOrderRepositoryImpl_Factory(apiProvider);
  }

  /**
   * No provider is used, so api holds only what the constructor's component injected.
   */
  public static TopicOrderRepositoryImpl newInstance() {
    return new TopicOrderRepositoryImpl();
  }
}
