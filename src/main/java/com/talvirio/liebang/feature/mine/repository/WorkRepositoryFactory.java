/*
 * Creates WorkRepository objects for Dagger. get() constructs one, letting AuthInjector run in the
 * constructor, and then replaces service with the Provider's UserService. newWorkRepository skips
 * that replacement.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkRepositoryFactory implements Factory<WorkRepository> {
  private final Provider<UserService> provider;

  public WorkRepositoryFactory(Provider<UserService> provider) {
    this.provider = provider;
  }

  @Override
  public WorkRepository get() {
    WorkRepository instance = new WorkRepository();
    WorkRepositoryMembersInjector.injectService(instance, provider.get());
    return instance;
  }

  public static WorkRepositoryFactory create(Provider<UserService> provider) {
    return new WorkRepositoryFactory(provider);
  }

  public static WorkRepository newWorkRepository() {
    return new WorkRepository();
  }
}
