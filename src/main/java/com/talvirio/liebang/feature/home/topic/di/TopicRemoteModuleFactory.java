/*
 * Wraps TopicRemoteModule.provideTopicApi as a Dagger Factory. get(), createTopicApi and the
 * static proxy each call the module again, yielding a new TopicRemoteSource per call, and throw
 * NullPointerException on a null result. DaggerTopicPresenterComponent uses only the static proxy
 * with its stored module.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.contract.TopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicRemoteModuleFactory implements Factory<TopicContract.TopicModel> {
  private final TopicRemoteModule module;

  /**
   * Stored without a null check; a null module fails on first use.
   */
  public TopicRemoteModuleFactory(TopicRemoteModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.TopicModel get() {
    return createTopicApi();
  }

  public TopicContract.TopicModel createTopicApi() {
    return Preconditions.checkNotNull(module.provideTopicApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicRemoteModuleFactory create(TopicRemoteModule module) {
    return new TopicRemoteModuleFactory(module);
  }

  public static TopicContract.TopicModel provideTopicApiProxy(TopicRemoteModule instance) {
    return Preconditions.checkNotNull(instance.provideTopicApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
