/*
 * Exposes AskServiceModule's model provider through get() and a static proxy. Both call
 * provideAskService and replace a null result with a NullPointerException carrying a fixed
 * message. AskPresenterComponentImpl reaches it through the static proxy.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskServiceFactory implements Factory<QuestionContract.QuestionModel> {

    private final AskServiceModule serviceModule;

    public AskServiceFactory(AskServiceModule module) {
        this.serviceModule = module;
    }

    @Override
    public QuestionContract.QuestionModel get() {
        // Nothing is cached, so every get() returns a fresh QuestionRemoteSource.
        return Preconditions.checkNotNull(serviceModule.provideAskService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AskServiceFactory create(AskServiceModule module) {
        return new AskServiceFactory(module);
    }

    public static QuestionContract.QuestionModel proxyProvideAskService(
            AskServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAskService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
