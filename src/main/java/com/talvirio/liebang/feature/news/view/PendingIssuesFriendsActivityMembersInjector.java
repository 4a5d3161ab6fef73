/*
 * Dagger members injector for this activity. injectMembers first assigns a presenter taken from
 * the provider, then calls the activity's pendingCount through injectPendingCount. Both static
 * methods can also be called on their own to run a single step.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.ApplyContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingIssuesFriendsActivityMembersInjector implements MembersInjector<PendingIssuesFriendsActivity> {
  private final Provider<ApplyContract.Presenter> presenterProvider;

  public PendingIssuesFriendsActivityMembersInjector(
      Provider<ApplyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingIssuesFriendsActivity> create(
      Provider<ApplyContract.Presenter> presenterProvider) {
    return new PendingIssuesFriendsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingIssuesFriendsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is assigned, so pendingCount already sees it; the int it returns is
    // dropped here.
    injectPendingCount(instance);
  }

  public static void injectPresenter(PendingIssuesFriendsActivity instance,
      ApplyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static int injectPendingCount(PendingIssuesFriendsActivity instance) {
    return instance.pendingCount();
  }
}
