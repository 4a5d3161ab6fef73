/*
 * Dagger members injector that assigns ReservationTopicActivity a FriendPresenter; create wraps
 * the constructor, which only stores the provider, and injectMembers is where the presenter is
 * actually obtained and set through injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationTopicActivityMembersInjector implements MembersInjector<ReservationTopicActivity> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public ReservationTopicActivityMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationTopicActivity> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new ReservationTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationTopicActivity instance) {
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(ReservationTopicActivity instance,
      FriendContract.FriendPresenter presenter) {
      // Overwrites any existing presenter without checking it, null included, so calling this
      // again replaces the earlier value.
      instance.presenter = presenter;
  }
}
