/*
 * Dagger members injector for AskActivity: injectMembers pulls one FriendPresenter from the stored
 * provider and hands it to injectField, which assigns AskActivity's presenter field directly.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskActivityMembersInjector implements MembersInjector<AskActivity> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public AskActivityMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskActivity> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new AskActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // binding, and a repeat call overwrites the field.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(AskActivity instance,
      FriendContract.FriendPresenter presenter) {
      instance.presenter = presenter;
  }
}
