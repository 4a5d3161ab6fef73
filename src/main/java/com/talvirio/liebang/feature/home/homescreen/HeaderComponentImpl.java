/*
 * Implements HeaderComponent by keeping the AppComponent handed to its Builder. On each
 * injectHeader call, it asks that component for consultationApi and gives the result to
 * HomeRemoteSourceMembersInjector, which sets it on the given HomeRemoteSource. The Builder must
 * receive an AppComponent before build, or build throws IllegalStateException.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.remote.HomeRemoteSource;
import com.talvirio.liebang.feature.home.remote.HomeRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class HeaderComponentImpl implements HeaderComponent {
  /**
   * Set once in initialize and read on every injection; it is non-null after construction because
   * Builder.build refuses to proceed without it.
   */
  private AppComponent appComponent;

  private HeaderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void injectHeader(HomeRemoteSource remoteSource) {
    injectHeaderMembers(remoteSource);
  }

  private HomeRemoteSource injectHeaderMembers(HomeRemoteSource instance) {
    // consultationApi is asked for on every call rather than stored here; a null result fails with
    // a NullPointerException carrying the message below.
    HomeRemoteSourceMembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.consultationApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public HeaderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HeaderComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately, so a missing AppComponent at build means this setter was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
