/*
 * Supplies the RelationshipContract.Presenter binding by building a new RelationshipPresenter
 * around the View2 passed to the constructor. That same view is reused for every presenter it
 * creates.
 */
package com.talvirio.liebang.feature.news.conversation;

import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.presenter.RelationshipPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationDetailModule {

    private final RelationshipContract.View2 dataSource;

    public ConversationDetailModule(RelationshipContract.View2 dataSource) {
        this.dataSource = dataSource;
    }

    @Provides
    public  RelationshipContract.Presenter provideConversationDetail() {
        return new RelationshipPresenter(dataSource);
    }
}
