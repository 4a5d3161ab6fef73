package com.talvirio.liebang.feature.login.service;

import a.g;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;

/**
 * Sets the package-private userService field directly, so this class must stay in
 * LoginServiceImpl's package.
 */
public final class LoginServiceMembersInjector implements g<LoginServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public LoginServiceMembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(LoginServiceImpl instance) {
    injectFromProvider(instance);
  }

  public static g<LoginServiceImpl> create(
      Provider<UserService> userServiceProvider) {
    return new LoginServiceMembersInjector(userServiceProvider);
  }

  public void injectFromProvider(LoginServiceImpl instance) {
    injectUserService(instance, userServiceProvider.b());
  }

  /**
   * Overwrites any userService already set, including the one LoginServiceImpl's constructor
   * injects.
   */
  public static void injectUserService(LoginServiceImpl instance, UserService userService) {
    instance.userService = userService;
  }
}
