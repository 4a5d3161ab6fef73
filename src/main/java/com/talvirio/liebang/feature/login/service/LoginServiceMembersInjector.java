/*
 * Sets LoginServiceImpl's package-private userService field. It does so either from a Provider
 * through injectMembers or directly via the static injectUserService, which ServiceComponentImpl
 * and LoginServiceFactory call. Each injectMembers call asks the provider again, so repeated
 * injection can replace the service.
 */
package com.talvirio.liebang.feature.login.service;

import dagger.MembersInjector;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;

public final class LoginServiceMembersInjector implements MembersInjector<LoginServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public LoginServiceMembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(LoginServiceImpl instance) {
    injectFromProvider(instance);
  }

  public static MembersInjector<LoginServiceImpl> create(
      Provider<UserService> userServiceProvider) {
    return new LoginServiceMembersInjector(userServiceProvider);
  }

  public void injectFromProvider(LoginServiceImpl instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(LoginServiceImpl instance, UserService userService) {
    instance.userService = userService;
  }
}
