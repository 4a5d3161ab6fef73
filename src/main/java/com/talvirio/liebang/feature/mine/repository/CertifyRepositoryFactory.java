/*
 * Factory that creates a CertifyRepository with new and then sets its apiService from the given
 * provider, so each get() returns a distinct instance. The constructor already injects itself, so
 * the provider's service overwrites the one obtained during construction.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new CertifyRepository on every get() call.
 */
public final class CertifyRepositoryFactory implements Factory<CertifyRepository> {
  private final Provider<UserService> apiServiceProvider;

  public CertifyRepositoryFactory(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CertifyRepository get() {
    return createEducationRepository();
  }

  public CertifyRepository createEducationRepository() {
    CertifyRepository certifyRepository = newEducationRepository();
    // Injection runs after construction, so the provider's UserService is the one the repository
    // keeps.
    CertifyRepositoryMembersInjector.injectApiService(certifyRepository, apiServiceProvider.get());
    return certifyRepository;
  }

  public static CertifyRepositoryFactory create(Provider<UserService> apiServiceProvider) {
    return new CertifyRepositoryFactory(apiServiceProvider);
  }

  /**
   * Plain construction, which still runs the repository's own constructor-time injection.
   */
  public static CertifyRepository newEducationRepository() {
    return new CertifyRepository();
  }
}
