/*
 * Wraps PayRepositoryModule's presenter provider. get() and the static proxy both call
 * providePayRepository and convert a null into a NullPointerException with a fixed message.
 * PayComponentImpl calls the static proxy, so it needs no factory instance.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.home.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayRepositoryFactory implements Factory<PayContract.PayPresenter> {

    private final PayRepositoryModule repositoryModule;

    public PayRepositoryFactory(PayRepositoryModule module) {
        this.repositoryModule = module;
    }

    @Override
    public PayContract.PayPresenter get() {
        // Results are not cached, so each call builds a new OrderPresenter.
        return Preconditions.checkNotNull(repositoryModule.providePayRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayRepositoryFactory create(PayRepositoryModule module) {
        return new PayRepositoryFactory(module);
    }

    public static PayContract.PayPresenter proxyProvidePayRepository(
            PayRepositoryModule instance) {
        return Preconditions.checkNotNull(
                instance.providePayRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
