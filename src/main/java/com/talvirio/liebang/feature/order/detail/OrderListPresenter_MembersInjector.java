/*
 * Assigns OrderListPresenter's model field from a Dagger Provider. create wraps a provider in a
 * new injector. Each injectMembers call asks the provider for one model and hands it to the static
 * injectModel. injectModel writes the package-private field directly, so both classes must stay in
 * the same package.
 */
package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.feature.order.contract.OrderListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<OrderListContract.Model> modelProvider;

  public OrderListPresenter_MembersInjector(Provider<OrderListContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderListPresenter> create(
      Provider<OrderListContract.Model> modelProvider) {
    return new OrderListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      OrderListPresenter instance, OrderListContract.Model model) {
    instance.model = model;
  }
}
