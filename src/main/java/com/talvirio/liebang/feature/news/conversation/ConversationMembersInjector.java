/*
 * Declares a Dagger component that gives a ConversationActivity its presenter, built from a
 * ConversationDetailModule.
 */
package com.talvirio.liebang.feature.news.conversation;

import com.talvirio.liebang.feature.news.view.ConversationActivity;

import dagger.Component;

/** Inject阐明器之一 (Component) */
@Component(modules = ConversationDetailModule.class)
public interface ConversationMembersInjector {
    void injectConversationActivity(ConversationActivity conversationActivity);
}
