package com.talvirio.liebang.feature.mine.di.topic;

import a.a.m;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;

@SuppressWarnings("unchecked")
public final class TopicProvidesFactory implements a.a.e {
  private final TopicModule module;

  /**
   * Delegates to provideTopic, so each call returns a new model.
   */
  @Override
  public Object b() {
    return provideTopic();
  }

  public TopicProvidesFactory(TopicModule module) {
    this.module = module;
  }

  public AddTopicContract.Model provideTopic() {
    return m.a(
        module.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicProvidesFactory create(TopicModule module) {
    return new TopicProvidesFactory(module);
  }

  /**
   * This is the static path the component uses. A null module fails with NullPointerException.
   */
  public static AddTopicContract.Model proxyProvideTopic(TopicModule module) {
    return m.a(
        module.provideTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
