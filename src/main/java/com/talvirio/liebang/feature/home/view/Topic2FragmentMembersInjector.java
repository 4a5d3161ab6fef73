/*
 * Dagger members injector for Topic2Fragment: injectMembers requests a TopicPresenter from the
 * stored provider and injectField sets the fragment's presenter field.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.TopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Topic2FragmentMembersInjector implements MembersInjector<Topic2Fragment> {
  private final Provider<TopicContract.TopicPresenter> presenterProvider;

  public Topic2FragmentMembersInjector(Provider<TopicContract.TopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Topic2Fragment> create(
      Provider<TopicContract.TopicPresenter> presenterProvider) {
    return new Topic2FragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Topic2Fragment instance) {
    injectField(instance, presenterProvider.get());
  }

  /**
   * Takes the same TopicPresenter type as TopicFragment; the field write needs presenter to be
   * visible from this package, and any earlier value is replaced.
   */
  public static void injectField(Topic2Fragment instance,
      TopicContract.TopicPresenter presenter) {
      instance.presenter = presenter;
  }
}
