/*
 * Lets callers get the presenter from IssueDetailModule in two ways: through a Factory instance or
 * through the static provideIssueDetailStatic, which PendingIssuesMembersInjectorImpl calls for
 * both of its activities. Every call reaches the module again, so each caller gets its own
 * IssuesListPresenter. A null result throws a NullPointerException.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.ApplyContract;

/**
 * Factory for the binding of {@link IssueDetailModule#provideIssueDetail()}.
 */
public final class IssueDetailModule_ProvideIssueDetailFactory implements Factory<ApplyContract.Presenter> {
  private final IssueDetailModule module;

  @Override
  public ApplyContract.Presenter get() {
    return provideIssueDetail();
  }

  public IssueDetailModule_ProvideIssueDetailFactory(IssueDetailModule module) {
    this.module = module;
  }

  public ApplyContract.Presenter provideIssueDetail() {
    return Preconditions
        .checkNotNull(
            module.provideIssueDetail(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the presenter is built only when get is called.
   */
  public static IssueDetailModule_ProvideIssueDetailFactory create(IssueDetailModule module) {
    return new IssueDetailModule_ProvideIssueDetailFactory(module);
  }

  public static ApplyContract.Presenter provideIssueDetailStatic(IssueDetailModule module) {
    return Preconditions
        .checkNotNull(
            module.provideIssueDetail(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
