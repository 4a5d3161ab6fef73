/*
 * Produces OrganizationRepository instances for Dagger. get() constructs the repository, whose
 * constructor already injects itself, and then overwrites service with the Provider's
 * EnterpriseApi, so the instance keeps the Provider's value. newOrganizationRepository skips that
 * second step and keeps only what the constructor injected.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationRepositoryFactory implements Factory<OrganizationRepository> {
  private final Provider<EnterpriseApi> provider;

  public OrganizationRepositoryFactory(Provider<EnterpriseApi> provider) {
    this.provider = provider;
  }

  @Override
  public OrganizationRepository get() {
    OrganizationRepository instance = new OrganizationRepository();
    OrganizationRepositoryMembersInjector.injectService(instance, provider.get());
    return instance;
  }

  public static OrganizationRepositoryFactory create(Provider<EnterpriseApi> provider) {
    return new OrganizationRepositoryFactory(provider);
  }

  public static OrganizationRepository newOrganizationRepository() {
    return new OrganizationRepository();
  }
}
