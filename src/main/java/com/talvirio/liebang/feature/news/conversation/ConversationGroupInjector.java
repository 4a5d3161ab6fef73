/*
 * Declares a Dagger component that uses ConversationModule to supply the repository of a
 * RelationshipPresenter when it is injected.
 */
package com.talvirio.liebang.feature.news.conversation;

import com.talvirio.liebang.feature.news.presenter.RelationshipPresenter;

import dagger.Component;

@Component(modules = ConversationModule.class)
public interface ConversationGroupInjector {
    void injectConversationGroup(RelationshipPresenter conversationPresenter);
}
