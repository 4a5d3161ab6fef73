/*
 * Produces LoginServiceImpl instances. get first runs the constructor, which already injects a
 * UserService from ServiceHolder's AppComponent, then overwrites that field with the provider's
 * UserService. newInstance returns only the constructor-injected object.
 */
package com.talvirio.liebang.feature.login.service;

import dagger.internal.Factory;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;

public final class LoginServiceFactory implements Factory {
  private final Provider<UserService> userServiceProvider;

  public LoginServiceFactory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public LoginServiceImpl get() {
    LoginServiceImpl instance = new LoginServiceImpl();
    LoginServiceMembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static LoginServiceFactory create(Provider<UserService> userServiceProvider) {
    return new LoginServiceFactory(userServiceProvider);
  }

  public static LoginServiceImpl newInstance() {
    return new LoginServiceImpl();
  }
}
