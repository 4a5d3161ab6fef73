/*
 * Sets the orderApi field of an OrderRepositoryImpl. injectMembers takes the value from a stored
 * provider, and the static injectApi takes it from the caller, as
 * OrderRepositoryImpl_Factory.get() does.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRepositoryImpl_MembersInjector implements MembersInjector<OrderRepositoryImpl> {
  private final Provider<ConsultationApi> orderApiProvider;

  public OrderRepositoryImpl_MembersInjector(Provider<ConsultationApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  public static MembersInjector<OrderRepositoryImpl> create(Provider<ConsultationApi> orderApiProvider) {
    return new OrderRepositoryImpl_MembersInjector(orderApiProvider);
  }

  @Override
  public void injectMembers(OrderRepositoryImpl instance) {
    // The provider is queried on every call, so the api can change if the same repository is
    // injected twice.
    injectApi(instance, orderApiProvider.get());
  }

  /**
   * Although the method is named injectApi, it writes orderApi directly with no null check; the
   * last call wins.
   */
  public static void injectApi(OrderRepositoryImpl instance, ConsultationApi api) {
    instance.orderApi = api;
  }
}
