package com.talvirio.liebang.feature.mine.di.topic;

import a.a.m;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;

@SuppressWarnings("unchecked")
public final class TopicInfoProvidesFactory implements a.a.e {
  /**
   * Each provideTopicInfo or b() call makes a new presenter through the stored module.
   */
  private final TopicInfoModule module;

  @Override
  public Object b() {
    return provideTopicInfo();
  }

  public TopicInfoProvidesFactory(TopicInfoModule module) {
    this.module = module;
  }

  public AddTopicContract.Presenter provideTopicInfo() {
    return m.a(
        module.provideTopicInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicInfoProvidesFactory create(TopicInfoModule module) {
    return new TopicInfoProvidesFactory(module);
  }

  /**
   * This is the static path the component uses. A null module fails with NullPointerException, and
   * each call creates a separate TopicPresenter.
   */
  public static AddTopicContract.Presenter proxyProvideTopicInfo(TopicInfoModule module) {
    return m.a(
        module.provideTopicInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
