/*
 * Dagger members injector for ClassifyActivity: injectMembers reads a FriendPresenter from the
 * stored provider and injectField writes it into the activity's presenter field.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyActivityMembersInjector implements MembersInjector<ClassifyActivity> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public ClassifyActivityMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassifyActivity> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new ClassifyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassifyActivity instance) {
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(ClassifyActivity instance,
      FriendContract.FriendPresenter presenter) {
      // Direct assignment with no null check, so whatever the caller passes, null included, is
      // stored as is and the previous value is lost.
      instance.presenter = presenter;
  }
}
