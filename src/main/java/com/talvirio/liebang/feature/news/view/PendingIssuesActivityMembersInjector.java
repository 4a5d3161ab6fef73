/*
 * Dagger members injector that fills the activity's presenter field: injectMembers pulls one
 * presenter from the provider and hands it to the static injectPresenter, which assigns it
 * directly.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.IssuesContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingIssuesActivityMembersInjector implements MembersInjector<PendingIssuesActivity> {
  private final Provider<IssuesContract.Presenter> presenterProvider;

  public PendingIssuesActivityMembersInjector(Provider<IssuesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingIssuesActivity> create(Provider<IssuesContract.Presenter> presenterProvider) {
    return new PendingIssuesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingIssuesActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PendingIssuesActivity instance, IssuesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
