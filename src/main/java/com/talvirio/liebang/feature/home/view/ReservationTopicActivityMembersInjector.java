package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes ReservationTopicActivity's presenter directly, so the field must stay non-private.
 */
public final class ReservationTopicActivityMembersInjector implements MembersInjector<ReservationTopicActivity> {
  private final Provider<FriendContract.Presenter> presenterProvider;

  public ReservationTopicActivityMembersInjector(Provider<FriendContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationTopicActivity> create(
      Provider<FriendContract.Presenter> presenterProvider) {
    return new ReservationTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationTopicActivity instance) {
    // A presenter is fetched on every injection; sharing follows the provider's scope, with
    // nothing cached here.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(ReservationTopicActivity instance,
      FriendContract.Presenter presenter) {
      instance.presenter = presenter;
  }
}
