/*
 * Exposes PayServiceModule's model provider through get() and a static proxy. Both call
 * providePayService and turn a null result into a NullPointerException with a fixed message.
 * PayPresenterComponentImpl uses the static proxy.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.home.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayServiceFactory implements Factory<PayContract.PayModel> {

    private final PayServiceModule serviceModule;

    public PayServiceFactory(PayServiceModule module) {
        this.serviceModule = module;
    }

    @Override
    public PayContract.PayModel get() {
        // Nothing is cached, so each get() returns a fresh PayRemoteSource.
        return Preconditions.checkNotNull(serviceModule.providePayService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayServiceFactory create(PayServiceModule module) {
        return new PayServiceFactory(module);
    }

    public static PayContract.PayModel proxyProvidePayService(
            PayServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.providePayService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
