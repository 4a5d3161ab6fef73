package com.talvirio.liebang.feature.order.ask;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.data.OrderQuestionRepositoryImpl;
import com.talvirio.liebang.feature.order.data.OrderQuestionRepositoryImpl_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Hands the api service from AppComponent to the repository. consultationApi() is called again on every
 * inject, so any reuse of that service depends on AppComponent.
 */
@SuppressWarnings("unchecked")
public final class OrderComponentImpl implements OrderComponent {
  private AppComponent appComponent;

  private OrderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(OrderQuestionRepositoryImpl instance) {
    injectMembers(instance);
  }

  private OrderQuestionRepositoryImpl injectMembers(OrderQuestionRepositoryImpl instance) {
    // A null from consultationApi() throws NullPointerException here rather than leaving the field
    // unset.
    OrderQuestionRepositoryImpl_MembersInjector.injectApi(
        instance, Preconditions.checkNotNull(appComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public OrderComponent build() {
      // AppComponent has no default, so build() fails when setAppComponent was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderComponentImpl(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
