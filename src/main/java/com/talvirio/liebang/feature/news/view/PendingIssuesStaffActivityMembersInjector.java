/*
 * Dagger members injector with the same two-step flow as the friends variant. A provider-supplied
 * presenter is written into the activity, then injectPendingCount invokes the activity's
 * pendingCount.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.ApplyContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingIssuesStaffActivityMembersInjector implements MembersInjector<PendingIssuesStaffActivity> {
  private final Provider<ApplyContract.Presenter> presenterProvider;

  public PendingIssuesStaffActivityMembersInjector(
      Provider<ApplyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingIssuesStaffActivity> create(
      Provider<ApplyContract.Presenter> presenterProvider) {
    return new PendingIssuesStaffActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingIssuesStaffActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPendingCount(instance);
  }

  public static void injectPresenter(PendingIssuesStaffActivity instance,
      ApplyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Returns whatever pendingCount yields. injectMembers ignores the value, so during injection
   * only the call's effects on the activity matter.
   */
  public static int injectPendingCount(PendingIssuesStaffActivity instance) {
    return instance.pendingCount();
  }
}
