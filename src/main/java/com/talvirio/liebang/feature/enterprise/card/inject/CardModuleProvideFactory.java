/*
 * Exposes CardModule.provideCardState as a Dagger Factory for EnterpriseRepository; get() and the
 * static proxy both call the module afresh and turn a null result into a NullPointerException.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract.EnterpriseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see CardModule#provideCardState()
 */
public final class CardModuleProvideFactory implements Factory<EnterpriseRepository> {
    private final CardModule module;

    public CardModuleProvideFactory(CardModule module) {
        this.module = module;
    }

    @Override
    public EnterpriseRepository get() {
        return proxyProvideCardState(module);
    }

    public static CardModuleProvideFactory create(CardModule module) {
        return new CardModuleProvideFactory(module);
    }

    /**
     * PageComponentImpl calls this directly with its own module, so each presenter injection gets
     * a repository from its own provideCardState call.
     */
    public static EnterpriseRepository proxyProvideCardState(CardModule instance) {
        return Preconditions.checkNotNull(instance.provideCardState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
