/*
 * Assigns the EnterpriseApi field of an AiCardRepository. injectMembers takes it from a held
 * provider, and the static injectService, which the factory uses, takes it as an argument.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiCardRepositoryMembersInjector implements MembersInjector<AiCardRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public AiCardRepositoryMembersInjector(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(AiCardRepository instance) {
    // Calls get() on the provider for each injection. Whether that returns a shared instance
    // depends only on the provider.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<AiCardRepository> create(Provider<EnterpriseApi> serviceProvider) {
    return new AiCardRepositoryMembersInjector(serviceProvider);
  }

  public static void injectService(AiCardRepository instance, EnterpriseApi service) {
    instance.service = service;
  }
}
