/*
 * Dagger module that provides the order-list model as a new OrderRepositoryImpl, unscoped, on each
 * request.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.contract.OrderListContract;
import com.talvirio.liebang.feature.order.data.OrderRepositoryImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    @Provides
    public OrderListContract.Model provideModel() {
        return new OrderRepositoryImpl();
    }
}
