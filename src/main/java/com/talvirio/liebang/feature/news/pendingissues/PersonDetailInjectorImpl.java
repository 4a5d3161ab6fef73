/*
 * Implements PersonDetailInjector. Each injection asks the held IssueModule for a new
 * ApplicationModel and passes it to IssuesListPresenter_MembersInjector.injectIssuesListModel for
 * the presenter. The module needs no input, so the builder supplies a default one and create()
 * returns a ready injector.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.presenter.IssuesListPresenter;
import com.talvirio.liebang.feature.news.presenter.IssuesListPresenter_MembersInjector;

public final class PersonDetailInjectorImpl implements PersonDetailInjector {
  private IssueModule module;

  private PersonDetailInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static PersonDetailInjector create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.module = builder.module;
    
  }

  @Override
  public void injectPerson(IssuesListPresenter issuesListPresenter) {
    injectPersonMembers(issuesListPresenter);
  }

  /**
   * Two presenters injected by one injector get two distinct repositories, since
   * provideIssueStatic builds a new one on every call.
   */
  private IssuesListPresenter injectPersonMembers(IssuesListPresenter instance) {
    IssuesListPresenter_MembersInjector.injectIssuesListModel(
        instance, IssueModule_ProvideIssueFactory.provideIssueStatic(module));
    return instance;
  }

  public static final class Builder {
    private IssueModule module;

    private Builder() {}

    public PersonDetailInjector build() {
      // A missing module is filled with a new IssueModule instead of failing.
      if (module == null) {
        this.module = new IssueModule();
      }
      return new PersonDetailInjectorImpl(this);
    }

    public Builder setModule(IssueModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
