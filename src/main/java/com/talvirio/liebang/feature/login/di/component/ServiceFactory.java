package com.talvirio.liebang.feature.login.di.component;

import a.a.e;
import a.a.m;

import com.talvirio.liebang.feature.login.contract.LoginContract;

/**
 * Nothing is cached: get, b and proxyProvideService each call provideService, which builds a new
 * LoginServiceImpl every time.
 */
public final class ServiceFactory implements e {
  private final LoginModule loginModule;

  public ServiceFactory(LoginModule loginModule) {
    this.loginModule = loginModule;
  }

  @Override
  public LoginContract.Service b() {
    return get();
  }

  public LoginContract.Service get() {
    return m.a(loginModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(LoginModule loginModule) {
    return new ServiceFactory(loginModule);
  }

  /**
   * Static path used by PresenterComponentImpl; it needs no factory instance.
   */
  public static LoginContract.Service proxyProvideService(LoginModule instance) {
    return m.a(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
