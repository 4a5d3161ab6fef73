/*
 * Implements OrderInfoComponent. The Builder must be given an OrderInfoModule, since that module
 * needs an OrderInfoService and has no no-argument constructor. inject() then stores in the
 * activity a new TopicOrderPresenter built from that service. Each inject call builds another
 * presenter, and none is kept by the component.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.view.OrderInfoActivity;
import com.talvirio.liebang.feature.order.view.OrderInfoActivity_MembersInjector;

public final class OrderInfoComponentImpl implements OrderInfoComponent {
  private OrderInfoModule orderInfoModule;

  private OrderInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.orderInfoModule = builder.orderInfoModule;
  }

  @Override
  public void inject(OrderInfoActivity countActivity) {
    injectActivity(countActivity);
  }

  private OrderInfoActivity injectActivity(OrderInfoActivity instance) {
    // Goes through the factory's static helper, which calls the module and throws if it returns
    // null.
    OrderInfoActivity_MembersInjector.injectPresenter(instance,
        OrderInfoModule_ProvideDataSourceFactory.provideDataSource(orderInfoModule));
    return instance;
  }

  public static final class Builder {
    private OrderInfoModule orderInfoModule;

    private Builder() {
    }

    public OrderInfoComponent build() {
      // Unlike OrderDetailComponentImpl there is no default module: calling build() before
      // orderInfoModule(...) throws IllegalStateException naming the module class.
      if (orderInfoModule == null) {
        throw new IllegalStateException(OrderInfoModule.class.getCanonicalName() + " must be set");
      }
      return new OrderInfoComponentImpl(this);
    }

    public Builder orderInfoModule(OrderInfoModule orderInfoModule) {
      // Null is rejected here with a NullPointerException, so a null module never reaches build().
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }
  }
}
