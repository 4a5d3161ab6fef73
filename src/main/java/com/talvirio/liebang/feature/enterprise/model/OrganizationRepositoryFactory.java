/*
 * Provides OrganizationRepository instances. get() runs the constructor, which injects service
 * through its own component, and then sets service again from serviceProvider before returning.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationRepositoryFactory implements Factory<OrganizationRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public OrganizationRepositoryFactory(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationRepository get() {
    OrganizationRepository instance = new OrganizationRepository();
    // The provider's EnterpriseApi replaces the one set in the constructor, so callers that go
    // through this factory get the provider's service.
    OrganizationRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static OrganizationRepositoryFactory create(Provider<EnterpriseApi> serviceProvider) {
    return new OrganizationRepositoryFactory(serviceProvider);
  }

  /** Proxies {@link OrganizationRepository#OrganizationRepository()}. */
  public static OrganizationRepository newOrganizationRepository() {
    return new OrganizationRepository();
  }
}
