package com.talvirio.liebang.feature.login.service;

import a.a.e;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;

public final class LoginServiceFactory implements e {
  private final Provider<UserService> userServiceProvider;

  public LoginServiceFactory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginServiceImpl b() {
    return get();
  }

  public LoginServiceImpl get() {
    // The constructor has already set userService from the AppComponent; the next line replaces it
    // with the provider's instance.
    LoginServiceImpl instance = new LoginServiceImpl();
    LoginServiceMembersInjector.injectUserService(instance, userServiceProvider.b());
    return instance;
  }

  public static LoginServiceFactory create(Provider<UserService> userServiceProvider) {
    return new LoginServiceFactory(userServiceProvider);
  }

  /**
   * Here userService comes only from the constructor's own injection.
   */
  public static LoginServiceImpl newInstance() {
    return new LoginServiceImpl();
  }
}
