package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserInfoActivity's presenter with the UserCenterContract.Presenter type MineFragment also
 * receives.
 */
public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserCenterContract.Presenter> provider;

  public UserInfoActivityInjector(Provider<UserCenterContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserCenterContract.Presenter> provider) {
    return new UserInfoActivityInjector(provider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // provider.get() runs per injection, so a second call overwrites the presenter already set.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(UserInfoActivity instance,
      UserCenterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
