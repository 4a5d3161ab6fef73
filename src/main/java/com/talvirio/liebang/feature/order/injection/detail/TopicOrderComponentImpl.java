/*
 * Implements TopicOrderComponent. Each inject call reads consultationApi() from the stored
 * AppComponent and writes it into the repository through the members injector. The Builder
 * requires the AppComponent: null passed to applicationComponent throws a NullPointerException,
 * and build() without it throws IllegalStateException. ExpertTopicRepositoryImpl's constructor
 * runs this whole chain, so every new repository builds its own component.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.data.ExpertTopicRepositoryImpl;
import com.talvirio.liebang.feature.order.data.ExpertTopicRepositoryImpl_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class TopicOrderComponentImpl implements TopicOrderComponent {
  /**
   * Kept for the component's lifetime and asked again on each inject call, so the api is whatever
   * the application component returns at that moment.
   */
  private AppComponent applicationComponent;

  private TopicOrderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ExpertTopicRepositoryImpl expertTopicRepository) {
    injectTopicOrder(expertTopicRepository);
  }

  private ExpertTopicRepositoryImpl injectTopicOrder(ExpertTopicRepositoryImpl instance) {
    // If consultationApi() returns null, the call fails here with a NullPointerException, so the
    // repository is never left with a null api.
    ExpertTopicRepositoryImpl_MembersInjector.injectApi(instance,
        Preconditions.checkNotNull(applicationComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private Builder() {
    }

    public TopicOrderComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TopicOrderComponentImpl(this);
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      // Null fails here at once, before build() can run its own missing-component check.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
