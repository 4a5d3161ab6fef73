/*
 * Wraps RepositoryModule.provideRepository so that a null result throws NullPointerException with
 * a fixed message. get() uses the module stored at construction. proxyProvideRepository takes the
 * module as an argument and is the form DaggerPresenterComponent uses. Each call yields a new
 * PeopleRepository.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.contract.PeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<PeopleContract.Repository> {
  private final RepositoryModule repositoryModule;

  public RepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PeopleContract.Repository get() {
    return Preconditions.checkNotNull(repositoryModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(RepositoryModule repositoryModule) {
    return new RepositoryFactory(repositoryModule);
  }

  public static PeopleContract.Repository proxyProvideRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
