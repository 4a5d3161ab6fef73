/*
 * Dagger members injector for TopicFragment: a TopicPresenter obtained from the provider in
 * injectMembers is written into the fragment by injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.TopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragmentMembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<TopicContract.TopicPresenter> presenterProvider;

  public TopicFragmentMembersInjector(Provider<TopicContract.TopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicFragment> create(
      Provider<TopicContract.TopicPresenter> presenterProvider) {
    return new TopicFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // The lookup happens at injection, not at construction, so the injector can be built before
    // the provider is ever queried.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(TopicFragment instance,
      TopicContract.TopicPresenter presenter) {
      instance.presenter = presenter;
  }
}
