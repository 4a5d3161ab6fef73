/*
 * Adapts OrderModule.provideOrder to Dagger's Factory interface, either through an instance bound
 * to one module or through the static provideOrder that DetailComponentImpl calls; both routes
 * turn a null result into a NullPointerException.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.QuestionContract;

public final class OrderFactory implements Factory<QuestionContract.Model> {
  private final OrderModule module;

  public OrderFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.Model get() {
    // The module is called anew on each get, so every call returns a new repository.
    return Preconditions.checkNotNull(module.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderFactory create(OrderModule module) {
    return new OrderFactory(module);
  }

  /** Proxies {@link OrderModule#provideOrder()}. */
  public static QuestionContract.Model provideOrder(OrderModule instance) {
    return Preconditions.checkNotNull(instance.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
