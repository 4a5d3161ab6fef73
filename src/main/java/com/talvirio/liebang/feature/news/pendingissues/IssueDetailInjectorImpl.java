/*
 * Implements IssueDetailInjector by keeping the AppComponent handed to its Builder. On each
 * injection it reads userService() from that component and passes the result to
 * ApplicationModel_MembersInjector.injectService for the model. The component is read at injection
 * time, not at build time.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.model.ApplicationModel;
import com.talvirio.liebang.feature.news.model.ApplicationModel_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class IssueDetailInjectorImpl implements IssueDetailInjector {
  private AppComponent component;

  private IssueDetailInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.component = builder.component;
  }

  @Override
  public void injectIssueDetail(ApplicationModel applicationModel) {
    injectIssueDetailMembers(applicationModel);
  }

  /**
   * A null from userService() throws a NullPointerException with the message shown instead of
   * injecting null.
   */
  private ApplicationModel injectIssueDetailMembers(ApplicationModel instance) {
    ApplicationModel_MembersInjector.injectService(
        instance, Preconditions.checkNotNull(component.userService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    public IssueDetailInjector build() {
      // Rejects a missing component with an IllegalStateException. Since setComponent already
      // rejects null, the held component is never null.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new IssueDetailInjectorImpl(this);
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
