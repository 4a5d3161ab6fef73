/*
 * Creates OrderRepositoryImpl objects. get() calls the constructor, which injects through
 * OrderListComponent, and then writes orderApi again from the provider. newInstance() stops after
 * the constructor.
 */
package com.talvirio.liebang.feature.order.data;

import com.talvirio.liebang.framework.api.ConsultationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<ConsultationApi> orderApiProvider;

  public OrderRepositoryImpl_Factory(Provider<ConsultationApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    OrderRepositoryImpl instance = new OrderRepositoryImpl();
    // Runs after the constructor, so the provider's api replaces the one the component set.
    OrderRepositoryImpl_MembersInjector.injectApi(instance, orderApiProvider.get());
    return instance;
  }

  public static OrderRepositoryImpl_Factory create(Provider<ConsultationApi> orderApiProvider) {
    return new OrderRepositoryImpl_Factory(orderApiProvider);
  }

  /**
   * Leaves the object with only the api that the constructor's own injection supplied.
   */
  public static OrderRepositoryImpl newInstance() {
    return new OrderRepositoryImpl();
  }
}
