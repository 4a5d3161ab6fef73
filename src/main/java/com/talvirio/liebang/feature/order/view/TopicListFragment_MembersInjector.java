/*
 * Fills TopicListFragment's presenter field for Dagger with a TopicOrderContract presenter from
 * the stored provider. injectMembers fetches one instance per call and writes it through the
 * static injectPresenter.
 */
package com.talvirio.liebang.feature.order.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<TopicOrderContract.Presenter> presenterProvider;

  public TopicListFragment_MembersInjector(
      Provider<TopicOrderContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<TopicOrderContract.Presenter> presenterProvider) {
    return new TopicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicListFragment instance,
      TopicOrderContract.Presenter presenter) {
    // This writes the field directly, so presenter in the fragment must stay visible to this
    // package rather than private.
    instance.presenter = presenter;
  }
}
