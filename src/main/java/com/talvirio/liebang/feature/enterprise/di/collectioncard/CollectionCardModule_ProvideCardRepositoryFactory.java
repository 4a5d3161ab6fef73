/*
 * Wraps CollectionCardModule.provideCardRepository as a Dagger Factory, usable either as an
 * instance holding the module or through the static method that DaggerCollectionCardChildComponent
 * calls directly.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.contract.CardContract.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCardModule_ProvideCardRepositoryFactory implements Factory<CardRepository> {
    private final CollectionCardModule module;

    public CollectionCardModule_ProvideCardRepositoryFactory(CollectionCardModule module) {
        this.module = module;
    }

    @Override
    public CardRepository get() {
        // Nothing is cached, so each get() asks the module again and receives a new repository; a
        // null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectionCardModule_ProvideCardRepositoryFactory create(CollectionCardModule module) {
        return new CollectionCardModule_ProvideCardRepositoryFactory(module);
    }

    /**
     * The static form needs no factory object, so the component uses it at injection time.
     */
    public static CardRepository provideCardRepository(CollectionCardModule instance) {
        return Preconditions.checkNotNull(instance.provideCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
