/*
 * Wraps OrderDetailModule.providePresenter in two forms: a get() method on a factory object, or
 * the static proxyProvidePresenter that OrderDetailComponentImpl calls. Both paths reject a null
 * result with a NullPointerException carrying the message shown. A module that returned null would
 * therefore fail at injection time rather than later in the presenter.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;

public final class OrderDetailModule_ProvidePresenterFactory implements Factory<ExpertTopicContract.ExpertTopicRepository> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpertTopicContract.ExpertTopicRepository get() {
    // Each get() calls the module again, so every call yields a new repository.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvidePresenterFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvidePresenterFactory(module);
  }

  /**
   * Static form for a component that holds the module directly and needs no factory object.
   */
  public static ExpertTopicContract.ExpertTopicRepository proxyProvidePresenter(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
