/*
 * Supplies AiCardRepository instances on demand. get() constructs one and then assigns its service
 * field from serviceProvider, so the returned instance holds the provider's value.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiCardRepositoryFactory implements Factory<AiCardRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public AiCardRepositoryFactory(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AiCardRepository get() {
    AiCardRepository instance = new AiCardRepository();
    // Runs after the constructor's own injection, so the EnterpriseApi from this provider replaces
    // whatever the constructor set.
    AiCardRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static AiCardRepositoryFactory create(Provider<EnterpriseApi> serviceProvider) {
    return new AiCardRepositoryFactory(serviceProvider);
  }

  /** Proxies {@link AiCardRepository#AiCardRepository()}. */
  public static AiCardRepository newClaimFormRepository() {
    return new AiCardRepository();
  }
}
