/*
 * Holds the detail view passed in at construction. Each time the presenter is requested, it builds
 * a new OrganizationPresenter around that view and exposes it as a CardListView.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.contract.CardContract;
import com.talvirio.liebang.feature.enterprise.presenter.OrganizationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionCardPresenterModule {
    private final CardContract.CardDetailView view;

    public CollectionCardPresenterModule(CardContract.CardDetailView view) {
        this.view = view;
    }

    @Provides
    public CardContract.CardListView providePresenter(){
        return new OrganizationPresenter(view);
    }
}
