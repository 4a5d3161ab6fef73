/*
 * Injects TopicRemoteSource.apiService from the consultationApi() of an AppComponent.
 * TopicRemoteSource calls it from its own constructor, so the field is filled before the object is
 * returned. The Builder must be given an AppComponent: setAppComponent rejects null through
 * checkNotNull, and build() throws IllegalStateException if it was never called.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.remote.TopicRemoteSource;
import com.talvirio.liebang.feature.home.remote.TopicRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTopicRemoteComponent implements TopicRemoteComponent {
  private AppComponent appComponent;

  private DaggerTopicRemoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  /**
   * The instance is changed in place, so the helper's return value is dropped.
   */
  @Override
  public void injectTopicRemoteSource(TopicRemoteSource topicRemoteSource) {
    injectAndReturnTopicRemoteSource(topicRemoteSource);
  }

  private TopicRemoteSource injectAndReturnTopicRemoteSource(TopicRemoteSource instance) {
    // consultationApi() is fetched on every injection. A null result throws NullPointerException here
    // instead of leaving the field null.
    TopicRemoteSourceMembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TopicRemoteComponent build() {
      // Checked here as well as in the setter, because the setter may never have been called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicRemoteComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
