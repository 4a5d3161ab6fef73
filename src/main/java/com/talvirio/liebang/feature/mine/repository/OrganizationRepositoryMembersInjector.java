/*
 * Writes an EnterpriseApi into an existing OrganizationRepository's package-visible service field.
 * injectMembers asks the Provider for a value on every call. The static injectService lets the
 * factory set the field without building an injector. Either path replaces whatever the
 * constructor stored.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationRepositoryMembersInjector
    implements MembersInjector<OrganizationRepository> {
  private final Provider<EnterpriseApi> provider;

  public OrganizationRepositoryMembersInjector(Provider<EnterpriseApi> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OrganizationRepository> create(
      Provider<EnterpriseApi> provider) {
    return new OrganizationRepositoryMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrganizationRepository instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(
      OrganizationRepository instance, EnterpriseApi service) {
    instance.service = service;
  }
}
