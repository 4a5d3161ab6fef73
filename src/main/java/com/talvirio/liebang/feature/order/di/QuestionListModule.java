/*
 * Dagger module that holds the view passed to its constructor. Each providePresenter call builds a
 * new OrderListPresenter around that same view. The view is not checked for null.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.contract.OrderListContract;
import com.talvirio.liebang.feature.order.detail.OrderListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionListModule {

    private final OrderListContract.OrderListView view;

    public QuestionListModule(OrderListContract.OrderListView view) {
        this.view = view;
    }

    @Provides
    public OrderListContract.Presenter providePresenter() {
        return new OrderListPresenter(view);
    }
}
