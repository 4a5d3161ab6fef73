/*
 * Sets a UserCenterRepository's service field from a UserService Provider. injectMembers asks the
 * Provider for a value on each call. The static injectService is used by
 * UserCenterRepositoryFactory and overwrites the value the constructor stored.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterRepositoryMembersInjector
    implements MembersInjector<UserCenterRepository> {
  private final Provider<UserService> provider;

  public UserCenterRepositoryMembersInjector(Provider<UserService> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UserCenterRepository> create(Provider<UserService> provider) {
    return new UserCenterRepositoryMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserCenterRepository instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(
      UserCenterRepository instance, UserService service) {
    instance.service = service;
  }
}
