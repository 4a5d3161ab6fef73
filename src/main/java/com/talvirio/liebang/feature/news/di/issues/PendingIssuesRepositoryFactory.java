package com.talvirio.liebang.feature.news.di.issues;

import a.a.m;

import com.talvirio.liebang.feature.news.contract.IssuesContract;

/**
 * Gives the repository either through an instance's get or through the static provideRepository.
 */
public final class PendingIssuesRepositoryFactory implements a.a.e {
  private final PendingIssuesRepositoryModule repositoryModule;

  @Override
  public Object b() {
    return get();
  }

  public PendingIssuesRepositoryFactory(PendingIssuesRepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  /**
   * Asks the module again on each call, so each call yields a new IssuesModel.
   */
  public IssuesContract.Repository get() {
    return m.a(repositoryModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PendingIssuesRepositoryFactory create(PendingIssuesRepositoryModule repositoryModule) {
    return new PendingIssuesRepositoryFactory(repositoryModule);
  }

  /** Proxies {@link PendingIssuesRepositoryModule#provideRepository()}. */
  public static IssuesContract.Repository provideRepository(PendingIssuesRepositoryModule instance) {
    return m.a(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
