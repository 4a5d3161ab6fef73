/*
 * Supplies the pay presenter by wrapping the view given at construction in a new OrderPresenter on
 * every call.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.presenter.OrderPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Repository组件
 *
 */
@Module
public class PayRepositoryModule {

    /**
     * The same view is passed to every presenter this module creates.
     */
    private final PayContract.PayView presenterComponent;

    public PayRepositoryModule(PayContract.PayView view) {
        this.presenterComponent = view;
    }

    @Provides
    public PayContract.PayPresenter providePayRepository(){
        return new OrderPresenter(presenterComponent);
    }


}
