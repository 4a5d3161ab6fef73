/*
 * Declares a Dagger component that depends on AppComponent and, through its single method, fills
 * in a RelationshipModel's dependencies from that component.
 */
package com.talvirio.liebang.feature.news.conversation;

import com.talvirio.liebang.feature.news.model.RelationshipModel;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/** 用于进行依赖处置的桥接文件 */
@Component(dependencies = AppComponent.class)
@com.ixrefen.framework.di.scope.ComponentScope
public interface ConversationDetailInjector {

    void injectConversationDetail(RelationshipModel relationshipModel);

}
