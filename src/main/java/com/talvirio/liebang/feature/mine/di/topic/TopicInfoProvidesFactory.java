/*
 * Puts TopicInfoModule.provideTopicInfo behind a Factory. Instances forward get() to
 * provideTopicInfo. The static proxyProvideTopicInfo makes the same call without needing an
 * instance, and that is the path DaggerAddTopicComponent uses. Both reject a null presenter.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class TopicInfoProvidesFactory implements Factory {
  /**
   * Each provideTopicInfo or get() call makes a new presenter through the stored module.
   */
  private final TopicInfoModule module;

  @Override
  public Object get() {
    return provideTopicInfo();
  }

  public TopicInfoProvidesFactory(TopicInfoModule module) {
    this.module = module;
  }

  public AddTopicContract.Presenter provideTopicInfo() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTopicInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicInfoProvidesFactory create(TopicInfoModule module) {
    return new TopicInfoProvidesFactory(module);
  }

  public static AddTopicContract.Presenter proxyProvideTopicInfo(TopicInfoModule module) {
    return Preconditions.checkNotNull(
        module.provideTopicInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
