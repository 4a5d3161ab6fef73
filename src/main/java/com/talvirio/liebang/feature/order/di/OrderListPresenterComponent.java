/*
 * Component interface that injects an OrderListPresenter from OrderModule's providers.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.detail.OrderListPresenter;

import dagger.Component;

@Component(modules = OrderModule.class)
public interface OrderListPresenterComponent {
    void inject(OrderListPresenter presenter);
}
