/*
 * Puts TopicModule.provideTopic behind a Factory. The instance methods and the static
 * proxyProvideTopic each call the module again, so every request yields a new repository. A null
 * result throws a NullPointerException.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TopicProvidesFactory implements Factory {
  private final TopicModule module;

  @Override
  public Object get() {
    return provideTopic();
  }

  public TopicProvidesFactory(TopicModule module) {
    this.module = module;
  }

  public AddTopicContract.Model provideTopic() {
    return Preconditions.checkNotNull(
        module.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicProvidesFactory create(TopicModule module) {
    return new TopicProvidesFactory(module);
  }

  /**
   * Static form used by DaggerTopicDetailComponent, which avoids creating a factory object.
   */
  public static AddTopicContract.Model proxyProvideTopic(TopicModule module) {
    return Preconditions.checkNotNull(
        module.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
