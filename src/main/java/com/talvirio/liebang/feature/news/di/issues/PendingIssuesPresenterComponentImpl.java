/*
 * Dagger component implementation that gives an IssuesPresenter its repository. Its module needs
 * no arguments, so create() or a Builder without a module both work. Each inject asks
 * PendingIssuesRepositoryFactory for a repository and sets it through
 * IssuesPresenter_MembersInjector.
 */
package com.talvirio.liebang.feature.news.di.issues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.presenter.IssuesPresenter;
import com.talvirio.liebang.feature.news.presenter.IssuesPresenter_MembersInjector;

public final class PendingIssuesPresenterComponentImpl
    implements PendingIssuesPresenterComponent {
  private PendingIssuesRepositoryModule repositoryModule;

  private PendingIssuesPresenterComponentImpl(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(); it relies on build supplying a default module.
   */
  public static PendingIssuesPresenterComponent create() {
    return new Builder().build();
  }

  private void init(final Builder builder) {

    this.repositoryModule = builder.repositoryModule;
  }

  @Override
  public void inject(IssuesPresenter issuesPresenter) {
    injectPresenter(issuesPresenter);
  }

  private IssuesPresenter injectPresenter(IssuesPresenter instance) {
    // The module constructs a new IssuesModel on each call, so each injected presenter gets its
    // own repository. This path does not run the model through PendingIssuesDepsComponent, so its
    // service is not set here.
    IssuesPresenter_MembersInjector.injectIssuesModel(instance, PendingIssuesRepositoryFactory.provideRepository(repositoryModule));
    return instance;
  }

  public static final class Builder {
    private PendingIssuesRepositoryModule repositoryModule;

    private Builder() {}

    public PendingIssuesPresenterComponent build() {
      // Because PendingIssuesRepositoryModule has a no-argument constructor, a missing module is
      // created here instead of failing.
      if (repositoryModule == null) {
        this.repositoryModule = new PendingIssuesRepositoryModule();
      }
      return new PendingIssuesPresenterComponentImpl(this);
    }

    public Builder repositoryModule(PendingIssuesRepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
