/*
 * Fills a MineFragment's presenter field with a UserCenterContract.Presenter. injectMembers takes
 * one value from the stored provider and passes it to the static injectPresenter, which performs
 * the assignment.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  private final Provider<UserCenterContract.Presenter> provider;

  public MineFragmentInjector(Provider<UserCenterContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserCenterContract.Presenter> provider) {
    return new MineFragmentInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Usable on its own when a presenter is already at hand, without going through the provider.
   */
  public static void injectPresenter(MineFragment instance, UserCenterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
