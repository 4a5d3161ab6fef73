/*
 * Wraps PresenterModule.providePresenter so that a null presenter is never handed out. Both the
 * instance get and the static proxy call the module anew, and they throw NullPointerException with
 * the given message if it returns null. LoginActivityInjector calls the static form.
 */
package com.talvirio.liebang.feature.login.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.login.contract.LoginContract;

public final class PresenterFactory implements Factory {
  private final PresenterModule presenterModule;

  public PresenterFactory(PresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public LoginContract.Presenter get() {
    return Preconditions.checkNotNull(presenterModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterFactory create(PresenterModule presenterModule) {
    return new PresenterFactory(presenterModule);
  }

  public static LoginContract.Presenter proxyProvidePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
