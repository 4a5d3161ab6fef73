/*
 * Sets a TopicRepository's service field from a UserService Provider. injectMembers asks the
 * Provider for a value on every call. The static injectService is called directly by
 * TopicRepositoryFactory and overwrites the value set in the constructor.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicRepositoryMembersInjector implements MembersInjector<TopicRepository> {
  private final Provider<UserService> provider;

  public TopicRepositoryMembersInjector(Provider<UserService> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TopicRepository> create(Provider<UserService> provider) {
    return new TopicRepositoryMembersInjector(provider);
  }

  @Override
  public void injectMembers(TopicRepository instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(TopicRepository instance, UserService service) {
    instance.service = service;
  }
}
