/*
 * Offers IssueModule's repository binding in two ways: through a Factory instance or through the
 * static provideIssueStatic that PersonDetailInjectorImpl uses. Both routes call the module each
 * time, so no ApplicationModel is shared. A null from the module becomes a NullPointerException.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.contract.ApplyContract;

/**
 * Factory for the binding of {@link IssueModule#provideIssue()}.
 */
public final class IssueModule_ProvideIssueFactory implements Factory<ApplyContract.Repository> {
  private final IssueModule module;

  @Override
  public ApplyContract.Repository get() {
    return provideIssue();
  }

  public IssueModule_ProvideIssueFactory(IssueModule module) {
    this.module = module;
  }

  /**
   * Called by get, so each get returns a different repository object.
   */
  public ApplyContract.Repository provideIssue() {
    return Preconditions
        .checkNotNull(
            module.provideIssue(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IssueModule_ProvideIssueFactory create(IssueModule module) {
    return new IssueModule_ProvideIssueFactory(module);
  }

  public static ApplyContract.Repository provideIssueStatic(IssueModule module) {
    return Preconditions
        .checkNotNull(
            module.provideIssue(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
