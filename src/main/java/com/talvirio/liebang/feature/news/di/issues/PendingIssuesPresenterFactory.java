package com.talvirio.liebang.feature.news.di.issues;

import a.a.m;

import com.talvirio.liebang.feature.news.contract.IssuesContract;

/**
 * Factory for the issues presenter. Both get and the static providePresenter call the module
 * again, so each call returns a new IssuesPresenter bound to the same View.
 */
public final class PendingIssuesPresenterFactory implements a.a.e {
  private final PendingIssuesPresenterModule presenterModule;

  @Override
  public Object b() {
    return get();
  }

  public PendingIssuesPresenterFactory(PendingIssuesPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public IssuesContract.Presenter get() {
    return m.a(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PendingIssuesPresenterFactory create(PendingIssuesPresenterModule presenterModule) {
    return new PendingIssuesPresenterFactory(presenterModule);
  }

  /** Proxies {@link PendingIssuesPresenterModule#providePresenter()}. */
  public static IssuesContract.Presenter providePresenter(PendingIssuesPresenterModule instance) {
    return m.a(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
