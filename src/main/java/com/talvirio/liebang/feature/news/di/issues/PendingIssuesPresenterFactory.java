/*
 * Dagger factory that produces IssuesContract.Presenter from a PendingIssuesPresenterModule. get()
 * serves an instance holding the module, and the static providePresenter is the route
 * PendingIssuesActivityComponent uses.
 */
package com.talvirio.liebang.feature.news.di.issues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.IssuesContract;
import dagger.internal.Factory;

public final class PendingIssuesPresenterFactory implements Factory<IssuesContract.Presenter> {
  private final PendingIssuesPresenterModule presenterModule;

  public PendingIssuesPresenterFactory(PendingIssuesPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  @Override
  public IssuesContract.Presenter get() {
    return Preconditions.checkNotNull(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PendingIssuesPresenterFactory create(PendingIssuesPresenterModule presenterModule) {
    return new PendingIssuesPresenterFactory(presenterModule);
  }

  /** Proxies {@link PendingIssuesPresenterModule#providePresenter()}. */
  public static IssuesContract.Presenter providePresenter(PendingIssuesPresenterModule instance) {
    // Each call goes back to the module, which creates a new IssuesPresenter. A null from the
    // module would end in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
