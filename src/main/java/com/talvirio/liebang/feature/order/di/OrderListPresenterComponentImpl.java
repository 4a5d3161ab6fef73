/*
 * Implements OrderListPresenterComponent. It injects into the presenter a model built by
 * OrderModule.provideModel. Unlike the other builders here, build creates a default OrderModule
 * when none was supplied, so create() works with no arguments. Every inject call yields a new
 * OrderRepositoryImpl, because the model is not cached.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.detail.OrderListPresenter;
import com.talvirio.liebang.feature.order.detail.OrderListPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class OrderListPresenterComponentImpl implements OrderListPresenterComponent {
    private OrderModule orderModule;

    private OrderListPresenterComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A shortcut for builder().build() that relies on the default module.
     */
    public static OrderListPresenterComponent create() {
        return builder().build();
    }

    private void initialize(Builder builder) {
        orderModule = builder.orderModule;
    }

    @Override
    public void inject(OrderListPresenter presenter) {
        injectOrderListPresenter(presenter);
    }

    private OrderListPresenter injectOrderListPresenter(OrderListPresenter instance) {
        // Calls the static proxy, so no factory object is created, and injects the result through
        // the presenter's members injector.
        OrderListPresenter_MembersInjector.injectModel(instance,
                OrderModule_ProvideModelFactory.proxyProvideModel(orderModule));
        return instance;
    }

    public static final class Builder {
        private OrderModule orderModule;

        private Builder() {
        }

        public OrderListPresenterComponent build() {
            // Falls back to a fresh OrderModule, which is possible because it has a no-argument
            // constructor and no state.
            if (orderModule == null) {
                this.orderModule = new OrderModule();
            }
            return new OrderListPresenterComponentImpl(this);
        }

        public Builder orderModule(OrderModule orderModule) {
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

    }
}
