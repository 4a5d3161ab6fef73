/*
 * Fills OrderInfoActivity's presenter field for Dagger with an ExpertTopicContract presenter taken
 * from a provider. The constructor and create only store that provider, so the activity receives
 * nothing until injectMembers runs.
 */
package com.talvirio.liebang.feature.order.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<ExpertTopicContract.Presenter> presenterProvider;

  public OrderInfoActivity_MembersInjector(Provider<ExpertTopicContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(Provider<ExpertTopicContract.Presenter> presenterProvider) {
    return new OrderInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    // Each call asks the provider again, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderInfoActivity instance,
      ExpertTopicContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
