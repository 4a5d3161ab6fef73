/*
 * Implements PendingIssuesMembersInjector with one IssueDetailModule, set through the Builder,
 * serving both the friends activity and the staff activity. For either activity it builds a fresh
 * IssuesListPresenter through the module and hands it to that activity's injectPresenter. It then
 * calls the activity's injectPendingCount, passing only the instance. Because the module holds a
 * single View2, every presenter made by one injector is built around that same view, whichever
 * activity receives it.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.view.PendingIssuesFriendsActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesFriendsActivityMembersInjector;
import com.talvirio.liebang.feature.news.view.PendingIssuesStaffActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesStaffActivityMembersInjector;

public final class PendingIssuesMembersInjectorImpl implements PendingIssuesMembersInjector {
  private IssueDetailModule module;

  private PendingIssuesMembersInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void injectFriendsActivity(PendingIssuesFriendsActivity pendingIssuesFriendsActivity) {
    injectFriendsMembers(pendingIssuesFriendsActivity);
  }

  @Override
  public void injectStaffActivity(PendingIssuesStaffActivity pendingIssuesStaffActivity) {
    injectStaffMembers(pendingIssuesStaffActivity);
  }

  /**
   * The presenter is handed over first and injectPendingCount runs after it. injectStaffMembers
   * follows the same order with the staff activity's own injector.
   */
  private PendingIssuesFriendsActivity injectFriendsMembers(
      PendingIssuesFriendsActivity instance) {
    PendingIssuesFriendsActivityMembersInjector.injectPresenter(
        instance, IssueDetailModule_ProvideIssueDetailFactory.provideIssueDetailStatic(module));
        PendingIssuesFriendsActivityMembersInjector.injectPendingCount(instance);
    return instance;
  }

  private PendingIssuesStaffActivity injectStaffMembers(PendingIssuesStaffActivity instance) {
    PendingIssuesStaffActivityMembersInjector.injectPresenter(
        instance, IssueDetailModule_ProvideIssueDetailFactory.provideIssueDetailStatic(module));
        PendingIssuesStaffActivityMembersInjector.injectPendingCount(instance);
    return instance;
  }

  public static final class Builder {
    private IssueDetailModule module;

    private Builder() {}

    public PendingIssuesMembersInjector build() {
      // Throws an IllegalStateException naming IssueDetailModule if setModule was not called,
      // since there is no default view to build presenters with.
      if (module == null) {
        throw new IllegalStateException(IssueDetailModule.class.getCanonicalName() + " must be set");
      }
      return new PendingIssuesMembersInjectorImpl(this);
    }

    public Builder setModule(IssueDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
