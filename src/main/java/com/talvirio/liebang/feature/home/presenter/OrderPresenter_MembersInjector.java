/*
 * Sets OrderPresenter's repository from a Provider of PayModel. injectMembers takes one PayModel
 * from the provider on each call and hands it to the static injectRepository, which assigns the
 * package-private field. create only wraps the provider in a new injector.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<PayContract.PayModel> repositoryProvider;

  public OrderPresenter_MembersInjector(Provider<PayContract.PayModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<PayContract.PayModel> repositoryProvider) {
    return new OrderPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(OrderPresenter instance, PayContract.PayModel repository) {
    instance.repository = repository;
  }
}
