/*
 * Exposes CardDataModule.provideCardData as a Dagger Factory for EnterpriseListView; get() on an
 * instance and the static proxy both call the module each time and reject a null result.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract.EnterpriseListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see CardDataModule#provideCardData()
 */
public final class CardDataModuleFactory implements Factory<EnterpriseListView> {
    private final CardDataModule dataModule;

    public CardDataModuleFactory(CardDataModule dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public EnterpriseListView get() {
        return proxyProvideCardData(dataModule);
    }

    public static CardDataModuleFactory create(CardDataModule dataModule) {
        return new CardDataModuleFactory(dataModule);
    }

    public static EnterpriseListView proxyProvideCardData(CardDataModule instance) {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // provideCardData returns null; a null instance fails earlier, on the method call itself.
        return Preconditions.checkNotNull(instance.provideCardData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
