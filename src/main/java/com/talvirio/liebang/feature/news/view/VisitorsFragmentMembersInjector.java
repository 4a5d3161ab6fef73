/*
 * Dagger members injector for the visitors fragment: each injectMembers call takes a presenter
 * from the provider and stores it in the fragment through the static injectPresenter.
 */
package com.talvirio.liebang.feature.news.view;

import com.talvirio.liebang.feature.news.contract.VisitorContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisitorsFragmentMembersInjector implements MembersInjector<VisitorsFragment> {
  private final Provider<VisitorContract.Presenter> presenterProvider;

  public VisitorsFragmentMembersInjector(Provider<VisitorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorsFragment> create(Provider<VisitorContract.Presenter> presenterProvider) {
    return new VisitorsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitorsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any check; if the provider returns null, the fragment's presenter field is
   * simply set to null.
   */
  public static void injectPresenter(VisitorsFragment instance, VisitorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
