/*
 * Writes the package-private service field of OrganizationRepository. injectMembers takes the
 * value from its held provider, and the static injectService takes it as an argument.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationRepositoryMembersInjector implements MembersInjector<OrganizationRepository> {
  private final Provider<EnterpriseApi> serviceProvider;

  public OrganizationRepositoryMembersInjector(Provider<EnterpriseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(OrganizationRepository instance) {
    // Calls serviceProvider.get() on each injection. Only the provider decides whether instances
    // are shared.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<OrganizationRepository> create(
      Provider<EnterpriseApi> serviceProvider) {
    return new OrganizationRepositoryMembersInjector(serviceProvider);
  }

  public static void injectService(
      OrganizationRepository instance, EnterpriseApi service) {
    instance.service = service;
  }
}
