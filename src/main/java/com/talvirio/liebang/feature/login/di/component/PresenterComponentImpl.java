/*
 * Fills a LoginPresenter's service field with a Service obtained from a LoginModule. Unlike the
 * activity injector, its builder needs nothing, because build supplies a default LoginModule. That
 * makes create() enough, and LoginPresenter's constructor calls exactly that.
 */
package com.talvirio.liebang.feature.login.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.login.presenter.LoginPresenter;
import com.talvirio.liebang.feature.login.presenter.LoginPresenterMembersInjector;

public final class PresenterComponentImpl implements PresenterComponent {
  private LoginModule loginModule;

  private PresenterComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
  }

  @Override
  public void injectLoginPresenter(LoginPresenter instance) {
    injectPresenter(instance);
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    // Each call asks the module for a fresh Service, so every presenter gets its own
    // LoginServiceImpl.
    LoginPresenterMembersInjector.injectService(instance, ServiceFactory.proxyProvideService(loginModule));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    public PresenterComponent build() {
      if (loginModule == null) {
        // LoginModule needs no constructor arguments, so a missing one is created instead of being
        // treated as an error.
        this.loginModule = new LoginModule();
      }
      return new PresenterComponentImpl(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
