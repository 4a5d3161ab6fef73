/*
 * Provides the RelationshipContract.Repository binding as a brand-new RelationshipModel on every
 * call; the module keeps no state of its own.
 */
package com.talvirio.liebang.feature.news.conversation;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.model.RelationshipModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationModule {

    @Provides
    public RelationshipContract.Repository provideConversation() {
        return new RelationshipModel();
    }

}
