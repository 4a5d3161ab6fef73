/*
 * Adapts TopicModule.provideTopic to Dagger's Factory interface, via an instance bound to one
 * module or the static provideTopic that GoodsDetailComponentImpl calls; both turn a null result
 * into a NullPointerException.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;

public final class TopicFactory implements Factory<TopicOrderContract.Model> {
  private final TopicModule module;

  public TopicFactory(TopicModule module) {
    this.module = module;
  }

  @Override
  public TopicOrderContract.Model get() {
    // The module is called afresh on each get, so each get yields a new repository.
    return Preconditions.checkNotNull(module.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicFactory create(TopicModule module) {
    return new TopicFactory(module);
  }

  /** Proxies {@link TopicModule#provideTopic()}. */
  public static TopicOrderContract.Model provideTopic(TopicModule instance) {
    return Preconditions.checkNotNull(instance.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
