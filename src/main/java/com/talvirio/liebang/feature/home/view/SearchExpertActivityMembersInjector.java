/*
 * Dagger members injector for SearchExpertActivity, which, like FriendsFragment, receives a
 * UserSearchPresenter; injectMembers gets one from the provider and injectField stores it in the
 * activity.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.UserSearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchExpertActivityMembersInjector implements MembersInjector<SearchExpertActivity> {
  private final Provider<UserSearchContract.UserSearchPresenter> presenterProvider;

  public SearchExpertActivityMembersInjector(Provider<UserSearchContract.UserSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchExpertActivity> create(
      Provider<UserSearchContract.UserSearchPresenter> presenterProvider) {
    return new SearchExpertActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchExpertActivity instance) {
    // Fetches from the provider on each call, so whether this activity and FriendsFragment share a
    // presenter depends on the binding's scope.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(SearchExpertActivity instance,
      UserSearchContract.UserSearchPresenter presenter) {
      instance.presenter = presenter;
  }
}
