/*
 * Gives a TopicListFragment its presenter: the Builder demands a TopicServiceModule, and each
 * inject creates a TopicOrderListPresenter from that module's View2 instance and stores it through
 * the fragment's members injector.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.view.TopicListFragment;
import com.talvirio.liebang.feature.order.view.TopicListFragment_MembersInjector;

public final class TopicComponentImpl implements TopicComponent {
  private TopicServiceModule module;

  private TopicComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(TopicListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * A new presenter is made on every call, so re-injecting a fragment replaces its presenter with
   * a fresh one.
   */
  private TopicListFragment injectMembers(TopicListFragment instance) {
    TopicListFragment_MembersInjector.injectPresenter(
        instance, TopicServiceFactory.provideService(module));
    return instance;
  }

  public static final class Builder {
    private TopicServiceModule module;

    private Builder() {
    }

    public TopicComponent build() {
      // TopicServiceModule's only constructor takes a View2 instance, so no default can be made
      // and build throws IllegalStateException until setModule has supplied one.
      if (module == null) {
        throw new IllegalStateException(TopicServiceModule.class.getCanonicalName() + " must be set");
      }
      return new TopicComponentImpl(this);
    }

    public Builder setModule(TopicServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
