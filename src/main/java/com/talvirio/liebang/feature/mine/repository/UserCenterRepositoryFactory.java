/*
 * Creates UserCenterRepository objects for Dagger. get() lets the constructor inject itself first
 * and then replaces service with the Provider's UserService, so the Provider's value is the one
 * kept. newUserCenterRepository returns an instance with only the constructor's injection.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterRepositoryFactory implements Factory<UserCenterRepository> {
  private final Provider<UserService> provider;

  public UserCenterRepositoryFactory(Provider<UserService> provider) {
    this.provider = provider;
  }

  @Override
  public UserCenterRepository get() {
    UserCenterRepository instance = new UserCenterRepository();
    UserCenterRepositoryMembersInjector.injectService(instance, provider.get());
    return instance;
  }

  public static UserCenterRepositoryFactory create(Provider<UserService> provider) {
    return new UserCenterRepositoryFactory(provider);
  }

  public static UserCenterRepository newUserCenterRepository() {
    return new UserCenterRepository();
  }
}
