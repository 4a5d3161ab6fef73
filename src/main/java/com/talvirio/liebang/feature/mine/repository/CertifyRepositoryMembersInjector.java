/*
 * MembersInjector that writes a UserService into a CertifyRepository's package-visible apiService
 * field. The instance path asks the provider for a service on each injectMembers call. The static
 * injectApiService lets a factory set a service it already holds.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CertifyRepositoryMembersInjector implements MembersInjector<CertifyRepository> {
  private final Provider<UserService> apiServiceProvider;

  public CertifyRepositoryMembersInjector(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CertifyRepository> create(Provider<UserService> apiServiceProvider) {
    return new CertifyRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CertifyRepository instance) {
    injectEducationRepository(instance);
  }

  public void injectEducationRepository(CertifyRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CertifyRepository instance, UserService apiService) {
    // Replaces any service set earlier, including the one set by the constructor.
    instance.apiService = apiService;
  }
}
