/*
 * Creates TopicRepository objects for Dagger. get() builds one, lets its constructor inject
 * itself, and then replaces service with the Provider's UserService. newTopicRepository returns an
 * instance without that replacement.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRepositoryFactory implements Factory<TopicRepository> {
  private final Provider<UserService> provider;

  public TopicRepositoryFactory(Provider<UserService> provider) {
    this.provider = provider;
  }

  @Override
  public TopicRepository get() {
    TopicRepository instance = new TopicRepository();
    TopicRepositoryMembersInjector.injectService(instance, provider.get());
    return instance;
  }

  public static TopicRepositoryFactory create(Provider<UserService> provider) {
    return new TopicRepositoryFactory(provider);
  }

  public static TopicRepository newTopicRepository() {
    return new TopicRepository();
  }
}
