/*
 * Supplies the CardRepository for DaggerCollectionCardChildComponent as a new
 * OrganizationRepository on every call, built with new and injected with nothing.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.contract.CardContract;
import com.talvirio.liebang.feature.enterprise.model.OrganizationRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionCardModule {

    /**
     * The no-argument constructor lets the component's builder create this module itself when none
     * is set.
     */
    public CollectionCardModule() {

    }
    @Provides
    public CardContract.CardRepository provideCardRepository(){
        return new OrganizationRepository();
    }
}
