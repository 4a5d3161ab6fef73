/*
 * Wraps CollectionCardPresenterModule.providePresenter as a Dagger Factory;
 * DaggerCollectionCardComponent uses the static providePresenter form.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.contract.CardContract.CardListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCardPresenterModule_Factory implements Factory<CardListView> {
    private final CollectionCardPresenterModule module;

    public CollectionCardPresenterModule_Factory(CollectionCardPresenterModule module) {
        this.module = module;
    }

    @Override
    public CardListView get() {
        // Nothing is cached, so each get() builds another OrganizationPresenter around the same
        // view; a null presenter throws NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectionCardPresenterModule_Factory create(CollectionCardPresenterModule module) {
        return new CollectionCardPresenterModule_Factory(module);
    }

    /**
     * Called by DaggerCollectionCardComponent during injection without creating a factory
     * instance.
     */
    public static CardListView providePresenter(CollectionCardPresenterModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
