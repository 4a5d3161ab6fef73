/*
 * Fills a LoginServiceImpl's userService field from the AppComponent passed to its builder.
 * LoginServiceImpl builds one of these in its own constructor, passing ServiceHolder.getService(),
 * and injects itself right away.
 */
package com.talvirio.liebang.feature.login.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.login.service.LoginServiceImpl;
import com.talvirio.liebang.feature.login.service.LoginServiceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class ServiceComponentImpl implements ServiceComponent {
  private AppComponent appComponent;

  private ServiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void injectLoginService(LoginServiceImpl instance) {
    injectService(instance);
  }

  private LoginServiceImpl injectService(LoginServiceImpl instance) {
    // The UserService is fetched from appComponent on every injection. A null result throws
    // NullPointerException with this message instead of leaving the field unset.
    LoginServiceMembersInjector.injectUserService(instance, Preconditions.checkNotNull(appComponent.userService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ServiceComponent build() {
      // This is reached when appComponent() was never called, since that setter itself rejects
      // null with NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
