/*
 * Implements LoginActivityComponent by keeping the PresenterModule passed to its Builder. On each
 * inject call it asks that module for a new presenter and stores it in the activity. The builder
 * must receive a module before build, and that module fixes which view every created presenter
 * reports to.
 */
package com.talvirio.liebang.feature.login.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity_MembersInjector;
import com.talvirio.liebang.feature.login.view.ResetPwdActivity;
import com.talvirio.liebang.feature.login.view.ResetPwdActivity_MembersInjector;

public final class LoginActivityInjector implements LoginActivityComponent {
  private PresenterModule presenterModule;

  private LoginActivityInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.presenterModule = builder.presenterModule;
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginView(activity);
  }

  @Override
  public void injectResetPwdActivity(ResetPwdActivity activity) {
    injectResetPwdView(activity);
  }

  private LoginActivity injectLoginView(LoginActivity instance) {
    // A new LoginPresenter is made on every call. It reports to the view held by presenterModule,
    // which need not be the activity passed in here.
    LoginActivity_MembersInjector.injectPresenter(instance, PresenterFactory.proxyProvidePresenter(presenterModule));
    return instance;
  }

  private ResetPwdActivity injectResetPwdView(ResetPwdActivity instance) {
    ResetPwdActivity_MembersInjector.injectPresenter(instance, PresenterFactory.proxyProvidePresenter(presenterModule));
    return instance;
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private Builder() {
    }

    public LoginActivityComponent build() {
      // No default module can be built here because PresenterModule's only constructor needs a
      // view, so a missing module fails with IllegalStateException.
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      return new LoginActivityInjector(this);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
