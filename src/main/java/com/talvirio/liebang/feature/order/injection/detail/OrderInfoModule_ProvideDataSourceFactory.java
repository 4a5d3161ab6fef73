/*
 * Wraps OrderInfoModule.provideDataSource in two forms: a get() method on a factory object, or the
 * static provideDataSource that OrderInfoComponentImpl calls. Either way a null presenter from the
 * module ends in a NullPointerException with the message shown, and no new TopicOrderPresenter
 * ever reaches the activity.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;

public final class OrderInfoModule_ProvideDataSourceFactory implements Factory<ExpertTopicContract.Presenter> {
  private final OrderInfoModule module;

  public OrderInfoModule_ProvideDataSourceFactory(OrderInfoModule module) {
    this.module = module;
  }

  @Override
  public ExpertTopicContract.Presenter get() {
    // Calls the module on every get(), so each call produces a separate presenter.
    return Preconditions.checkNotNull(module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderInfoModule_ProvideDataSourceFactory create(OrderInfoModule module) {
    return new OrderInfoModule_ProvideDataSourceFactory(module);
  }

  /**
   * Static form used when the component holds the module itself and builds no factory object.
   */
  public static ExpertTopicContract.Presenter provideDataSource(OrderInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
