/*
 * Dagger members injector that gives TopicInfoActivity its FriendPresenter; injectMembers fetches
 * from the provider and injectField assigns the field, while the activity's views are filled
 * separately by TopicInfoActivity_ViewBinding.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.FriendContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicInfoActivityMembersInjector implements MembersInjector<TopicInfoActivity> {
  private final Provider<FriendContract.FriendPresenter> presenterProvider;

  public TopicInfoActivityMembersInjector(Provider<FriendContract.FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicInfoActivity> create(
      Provider<FriendContract.FriendPresenter> presenterProvider) {
    return new TopicInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicInfoActivity instance) {
    // One provider lookup per call, so a second injection replaces the presenter set by the first.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(TopicInfoActivity instance,
      FriendContract.FriendPresenter presenter) {
      instance.presenter = presenter;
  }
}
