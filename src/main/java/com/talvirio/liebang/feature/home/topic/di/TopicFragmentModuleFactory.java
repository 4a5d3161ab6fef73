/*
 * Wraps TopicFragmentModule.provideTopicRepository as a Dagger Factory. get(),
 * createTopicRepository and the static proxy each call the module afresh and throw
 * NullPointerException on a null result, so nothing is cached here. DaggerTopicFragmentComponent
 * uses only the static proxy, passing its stored module.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.contract.TopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicFragmentModuleFactory implements Factory<TopicContract.TopicPresenter> {
  private final TopicFragmentModule module;

  /**
   * The module is stored unchecked; a null one fails only when get() runs.
   */
  public TopicFragmentModuleFactory(TopicFragmentModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.TopicPresenter get() {
    return createTopicRepository();
  }

  public TopicContract.TopicPresenter createTopicRepository() {
    return Preconditions.checkNotNull(module.provideTopicRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicFragmentModuleFactory create(TopicFragmentModule module) {
    return new TopicFragmentModuleFactory(module);
  }

  public static TopicContract.TopicPresenter provideTopicRepositoryProxy(TopicFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideTopicRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
