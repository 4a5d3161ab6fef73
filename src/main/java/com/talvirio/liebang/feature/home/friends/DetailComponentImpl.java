/*
 * Implements DetailComponent by keeping the AppComponent handed to its Builder. On each
 * injectExpert call, it asks that component for consultationApi and passes the result to
 * SearchRemoteSourceMembersInjector, which sets it on the given SearchRemoteSource. The Builder
 * must receive an AppComponent before build, or build throws IllegalStateException.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.remote.SearchRemoteSource;
import com.talvirio.liebang.feature.home.remote.SearchRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class DetailComponentImpl implements DetailComponent {
  /**
   * Set once in initialize and read on every injection; it cannot be null after construction
   * because Builder.build rejects a missing value.
   */
  private AppComponent appComponent;

  private DetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void injectExpert(SearchRemoteSource remoteSource) {
    injectExpertMembers(remoteSource);
  }

  private SearchRemoteSource injectExpertMembers(SearchRemoteSource instance) {
    // The API object is requested from appComponent on every call rather than cached here, and a
    // null result fails with a NullPointerException carrying the message below.
    SearchRemoteSourceMembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.consultationApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailComponentImpl(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so the only way build can find no value is if this method was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
