/*
 * Dagger members injector for ExpertFragment, which takes the same FriendPresenter type as several
 * activities in this package; injectMembers gets one from the provider and delegates the
 * assignment to injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertFragmentMembersInjector implements MembersInjector<ExpertFragment> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public ExpertFragmentMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertFragment> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new ExpertFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    // Works on an already constructed fragment, since the presenter goes into an instance field
    // rather than a constructor argument.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(ExpertFragment instance,
      FriendContract.FriendPresenter presenter) {
      instance.presenter = presenter;
  }
}
