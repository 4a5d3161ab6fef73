/*
 * Dagger factory that produces IssuesContract.Repository from a PendingIssuesRepositoryModule.
 * get() is the instance route and provideRepository the static one used by
 * PendingIssuesPresenterComponentImpl.
 */
package com.talvirio.liebang.feature.news.di.issues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.IssuesContract;
import dagger.internal.Factory;

public final class PendingIssuesRepositoryFactory implements Factory<IssuesContract.Repository> {
  private final PendingIssuesRepositoryModule repositoryModule;

  public PendingIssuesRepositoryFactory(PendingIssuesRepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public IssuesContract.Repository get() {
    return Preconditions.checkNotNull(repositoryModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PendingIssuesRepositoryFactory create(PendingIssuesRepositoryModule repositoryModule) {
    return new PendingIssuesRepositoryFactory(repositoryModule);
  }

  /** Proxies {@link PendingIssuesRepositoryModule#provideRepository()}. */
  public static IssuesContract.Repository provideRepository(PendingIssuesRepositoryModule instance) {
    // Each call reaches the module, which makes a new IssuesModel; a null would fail with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
