/*
 * Dagger component implementation that fills an IssuesModel's service from an AppComponent. The
 * Builder must be given the AppComponent before build(). Each inject reads userService() from it
 * and passes it to IssuesModel_MembersInjector.
 */
package com.talvirio.liebang.feature.news.di.issues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.model.IssuesModel;
import com.talvirio.liebang.feature.news.model.IssuesModel_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class PendingIssuesDepsComponentImpl implements PendingIssuesDepsComponent {
  private AppComponent dependencies;

  private PendingIssuesDepsComponentImpl(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void init(final Builder builder) {

    this.dependencies = builder.dependencies;
  }

  @Override
  public void inject(IssuesModel issuesModel) {
    injectView(issuesModel);
  }

  private IssuesModel injectView(IssuesModel instance) {
    // userService() is read from AppComponent anew on each inject. If it returns null, injection
    // stops with NullPointerException rather than leaving the model without a service.
    IssuesModel_MembersInjector.injectService(instance, Preconditions.checkNotNull(dependencies.userService(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private AppComponent dependencies;

    private Builder() {}

    public PendingIssuesDepsComponent build() {
      // There is no default AppComponent, so build throws IllegalStateException when
      // dependencies(...) was skipped; passing null to dependencies throws NullPointerException
      // instead.
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PendingIssuesDepsComponentImpl(this);
    }

    public Builder dependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
