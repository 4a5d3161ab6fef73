/*
 * Declares a component that injects an OrderPresenter with the pay model supplied by
 * PayServiceModule.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.home.presenter.OrderPresenter;

import dagger.Component;

/**
 * PayPresenter组件
 *
 */
@Component(modules = PayServiceModule.class)
public interface PayPresenterComponent {

    void inject(OrderPresenter presenComponent);
}
