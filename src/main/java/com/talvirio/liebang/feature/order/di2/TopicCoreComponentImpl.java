/*
 * Connects the topic repository to the app-wide graph: the Builder must receive an AppComponent,
 * build stores it, and inject pulls the api service from it and writes it into the repository
 * through its members injector. Unlike the module-based components in this package, this one owns
 * no module and creates no objects of its own; the repository instance always comes from the
 * caller.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.data.TopicOrderRepositoryImpl;
import com.talvirio.liebang.feature.order.data.TopicOrderRepositoryImpl_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Hands the api service from AppComponent to the topic repository. consultationApi() is called again on
 * every inject.
 */
@SuppressWarnings("unchecked")
public final class TopicCoreComponentImpl implements TopicCoreComponent {
  /**
   * Assigned once by initialize and read on every inject; nothing replaces it after build.
   */
  private AppComponent appComponent;

  private TopicCoreComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicOrderRepositoryImpl model) {
    injectMembers(model);
  }

  private TopicOrderRepositoryImpl injectMembers(TopicOrderRepositoryImpl instance) {
    // A null from consultationApi() throws NullPointerException here instead of leaving the field
    // unset.
    TopicOrderRepositoryImpl_MembersInjector.injectApi(
        instance, Preconditions.checkNotNull(appComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TopicCoreComponent build() {
      // There is no default AppComponent, so build throws IllegalStateException unless
      // setAppComponent ran first; setAppComponent itself rejects null at once.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TopicCoreComponentImpl(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
