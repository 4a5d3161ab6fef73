/*
 * Sets a WorkRepository's service field from a UserService Provider. injectMembers asks the
 * Provider for a value on each call. The static injectService is called by WorkRepositoryFactory
 * and overwrites the constructor's value.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRepositoryMembersInjector implements MembersInjector<WorkRepository> {
  private final Provider<UserService> provider;

  public WorkRepositoryMembersInjector(Provider<UserService> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WorkRepository> create(Provider<UserService> provider) {
    return new WorkRepositoryMembersInjector(provider);
  }

  @Override
  public void injectMembers(WorkRepository instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(WorkRepository instance, UserService service) {
    instance.service = service;
  }
}
