/*
 * Adapts TopicServiceModule.provideService to Dagger's Factory interface, as a bound instance or
 * through the static provideService that TopicComponentImpl calls for each fragment injection.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;

public final class TopicServiceFactory implements Factory<TopicOrderContract.Presenter> {
  private final TopicServiceModule module;

  public TopicServiceFactory(TopicServiceModule module) {
    this.module = module;
  }

  @Override
  public TopicOrderContract.Presenter get() {
    // Each get builds a new TopicOrderListPresenter, and a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicServiceFactory create(TopicServiceModule module) {
    return new TopicServiceFactory(module);
  }

  /** Proxies {@link TopicServiceModule#provideService()}. */
  public static TopicOrderContract.Presenter provideService(TopicServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
