/*
 * Dagger members injector that sets ChoiceExpertActivity's presenter to a FriendPresenter: create
 * and the constructor only store the provider, and no presenter is requested until injectMembers
 * runs.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceExpertActivityMembersInjector implements MembersInjector<ChoiceExpertActivity> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public ChoiceExpertActivityMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoiceExpertActivity> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new ChoiceExpertActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoiceExpertActivity instance) {
    // The provider is asked here rather than at construction, so each injection gets whatever the
    // binding yields at that moment.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(ChoiceExpertActivity instance,
      FriendContract.FriendPresenter presenter) {
      instance.presenter = presenter;
  }
}
