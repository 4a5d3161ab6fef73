/*
 * Implements OrderDetailComponent. The Builder takes an optional OrderDetailModule, and build()
 * supplies a new one when none was set. inject() then asks that module for a repository and stores
 * it in the presenter through TopicOrderPresenter_MembersInjector.injectModel. providePresenter
 * runs on every inject call, so each presenter gets its own new ExpertTopicRepositoryImpl; nothing
 * is scoped or cached.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.detail.TopicOrderPresenter;
import com.talvirio.liebang.feature.order.detail.TopicOrderPresenter_MembersInjector;

public final class OrderDetailComponentImpl implements OrderDetailComponent {
  /**
   * Fixed once in initialize and used for every later inject call on this component.
   */
  private OrderDetailModule orderDetailModule;

  private OrderDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component that uses the default module.
   */
  public static OrderDetailComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.orderDetailModule = builder.orderDetailModule;
  }

  @Override
  public void inject(TopicOrderPresenter orderDetail) {
    injectOrderDetail(orderDetail);
  }

  private TopicOrderPresenter injectOrderDetail(TopicOrderPresenter instance) {
    // The module creates a new ExpertTopicRepositoryImpl whose constructor runs
    // TopicOrderComponentImpl against ServiceHolder.getService(). The application component must
    // therefore be available when inject is called, or the inject call fails.
    TopicOrderPresenter_MembersInjector.injectModel(instance, OrderDetailModule_ProvidePresenterFactory.proxyProvidePresenter(orderDetailModule));
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private Builder() {
    }

    public OrderDetailComponent build() {
      // The module has a no-argument constructor, so a default one is created when none was set
      if (orderDetailModule == null) {
        this.orderDetailModule = new OrderDetailModule();
      }
      return new OrderDetailComponentImpl(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // A null module throws a NullPointerException here at once, rather than falling back to the
      // default module when build() runs.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }
  }
}
