/*
 * Adapts QuestionListModule.providePresenter to a Dagger Factory. get() and the static
 * proxyProvidePresenter both create a new presenter on every call and throw a NullPointerException
 * with the message shown if the module returns null.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListModule_ProvidePresenterFactory implements Factory<OrderListContract.Presenter> {
    private final QuestionListModule module;

    public QuestionListModule_ProvidePresenterFactory(QuestionListModule module) {
        this.module = module;
    }

    @Override
    public OrderListContract.Presenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QuestionListModule_ProvidePresenterFactory create(QuestionListModule module) {
        return new QuestionListModule_ProvidePresenterFactory(module);
    }

    /**
     * Static route used by OrderComponent to get a presenter straight from the module without
     * creating a factory object.
     */
    public static OrderListContract.Presenter proxyProvidePresenter(QuestionListModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
