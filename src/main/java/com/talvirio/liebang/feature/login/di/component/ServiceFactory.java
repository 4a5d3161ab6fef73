/*
 * Wraps LoginModule.provideService with a null check. Both get and the static proxyProvideService
 * call the module anew and throw NullPointerException with the given message if it returns null.
 * PresenterComponentImpl uses the static form, so every presenter injection creates a new
 * LoginServiceImpl.
 */
package com.talvirio.liebang.feature.login.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.login.contract.LoginContract;

public final class ServiceFactory implements Factory {
  private final LoginModule loginModule;

  public ServiceFactory(LoginModule loginModule) {
    this.loginModule = loginModule;
  }

  public LoginContract.Service get() {
    return Preconditions.checkNotNull(loginModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(LoginModule loginModule) {
    return new ServiceFactory(loginModule);
  }

  public static LoginContract.Service proxyProvideService(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
