/*
 * Dagger members injector for HomeFragment: injectMembers takes a HomePresenter from the provider
 * and injectField assigns it to the fragment's presenter field.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContract.HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(Provider<HomeContract.HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeContract.HomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call performs a fresh provider lookup, so a second injection replaces the fragment's
    // presenter with whatever that lookup returns.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(HomeFragment instance,
      HomeContract.HomePresenter presenter) {
      instance.presenter = presenter;
  }
}
