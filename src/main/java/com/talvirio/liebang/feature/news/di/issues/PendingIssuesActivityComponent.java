/*
 * Dagger component implementation that supplies PendingIssuesActivity with an
 * IssuesContract.Presenter. The Builder must receive a PendingIssuesPresenterModule before
 * build(). inject then obtains a presenter through PendingIssuesPresenterFactory and hands it to
 * PendingIssuesActivityMembersInjector.
 */
package com.talvirio.liebang.feature.news.di.issues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesActivityMembersInjector;

public final class PendingIssuesActivityComponent implements PendingIssuesComponent {
  /**
   * Holds the module with the view; it is set once from the Builder and never changed.
   */
  private PendingIssuesPresenterModule presenterModule;

  private PendingIssuesActivityComponent(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void init(final Builder builder) {

    this.presenterModule = builder.presenterModule;
  }

  @Override
  public void inject(PendingIssuesActivity pendingActivity) {
    injectActivity(pendingActivity);
  }

  private PendingIssuesActivity injectActivity(PendingIssuesActivity instance) {
    // The module builds a new IssuesPresenter on every call, so injecting twice gives two
    // presenters that share one view.
    PendingIssuesActivityMembersInjector.injectPresenter(instance, PendingIssuesPresenterFactory.providePresenter(presenterModule));
    return instance;
  }

  public static final class Builder {
    private PendingIssuesPresenterModule presenterModule;

    private Builder() {}

    public PendingIssuesComponent build() {
      // The module has no no-argument constructor because it needs a view, so there is no default.
      // build throws IllegalStateException if presenterModule(...) was never called, and the
      // setter itself rejects null with NullPointerException.
      if (presenterModule == null) {
        throw new IllegalStateException(PendingIssuesPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new PendingIssuesActivityComponent(this);
    }

    public Builder presenterModule(PendingIssuesPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
