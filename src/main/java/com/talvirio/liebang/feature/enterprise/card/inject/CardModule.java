/*
 * Dagger module with no state whose provider returns a new AiCardRepository, typed as
 * EnterpriseRepository, each time it is called.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract.EnterpriseRepository;
import com.talvirio.liebang.feature.enterprise.model.AiCardRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CardModule {

    @Provides
    public EnterpriseRepository provideCardState() {
        return new AiCardRepository();
    }
}
