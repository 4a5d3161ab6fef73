/*
 * Adapts OrderModule.provideModel to a Dagger Factory. The instance get() and the static
 * proxyProvideModel both call provideModel and turn a null result into a NullPointerException with
 * the message shown. Neither one caches, so each call creates a new model.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideModelFactory implements Factory<OrderListContract.Model> {
    private final OrderModule module;

    public OrderModule_ProvideModelFactory(OrderModule module) {
        this.module = module;
    }

    @Override
    public OrderListContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderModule_ProvideModelFactory create(OrderModule module) {
        return new OrderModule_ProvideModelFactory(module);
    }

    /**
     * Static route used by OrderListPresenterComponentImpl, which needs only a module and no
     * factory instance.
     */
    public static OrderListContract.Model proxyProvideModel(OrderModule instance) {
        return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
