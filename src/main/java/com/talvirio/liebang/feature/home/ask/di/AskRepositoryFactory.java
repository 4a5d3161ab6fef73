/*
 * Wraps AskRepositoryModule's presenter provider. get() and the static proxy both call
 * provideAskRepository and turn a null result into a NullPointerException with a fixed message.
 * AskComponentImpl calls the static proxy, so no factory instance is needed there.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskRepositoryFactory implements Factory<QuestionContract.QuestionPresenter> {

    private final AskRepositoryModule repositoryModule;

    public AskRepositoryFactory(AskRepositoryModule module) {
        this.repositoryModule = module;
    }

    @Override
    public QuestionContract.QuestionPresenter get() {
        // Nothing is cached, so each get() yields a new presenter.
        return Preconditions.checkNotNull(repositoryModule.provideAskRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AskRepositoryFactory create(AskRepositoryModule module) {
        return new AskRepositoryFactory(module);
    }

    public static QuestionContract.QuestionPresenter proxyProvideAskRepository(
            AskRepositoryModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAskRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
