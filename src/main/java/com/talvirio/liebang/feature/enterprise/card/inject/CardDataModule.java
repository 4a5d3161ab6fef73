/*
 * Dagger module that holds one EnterpriseDetailView passed in at construction and, on each
 * provideCardData call, wraps it in a new AiCardPresenter returned as EnterpriseListView.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract.EnterpriseDetailView;
import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract.EnterpriseListView;
import com.talvirio.liebang.feature.enterprise.presenter.AiCardPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CardDataModule {
    /**
     * Stored as given without a null check and passed to every presenter built here.
     */
    private final EnterpriseDetailView repository;

    public CardDataModule(EnterpriseDetailView repository) {
        this.repository = repository;
    }

    @Provides
    public EnterpriseListView provideCardData() {
        return new AiCardPresenter(repository);
    }
}
