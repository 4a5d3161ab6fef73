/*
 * Dagger members injector that gives FriendsFragment a UserSearchPresenter rather than a
 * FriendPresenter; injectMembers obtains it from the provider stored at construction and
 * injectField performs the field write.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.UserSearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragmentMembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<UserSearchContract.UserSearchPresenter> presenterProvider;

  public FriendsFragmentMembersInjector(Provider<UserSearchContract.UserSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<UserSearchContract.UserSearchPresenter> presenterProvider) {
    return new FriendsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    injectField(instance, presenterProvider.get());
  }

  /**
   * Static and provider-free, so any caller that can reach this class can set the field with a
   * presenter it already holds.
   */
  public static void injectField(FriendsFragment instance,
      UserSearchContract.UserSearchPresenter presenter) {
      instance.presenter = presenter;
  }
}
