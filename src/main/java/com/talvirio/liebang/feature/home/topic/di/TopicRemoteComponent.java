/*
 * Declares TopicRemoteSource injection, with the ConsultationApi coming from the AppComponent
 * dependency that the generated builder requires before build().
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.ixrefen.framework.di.scope.ServiceScope;
import com.talvirio.liebang.feature.home.remote.TopicRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@ServiceScope
@Component(dependencies = {AppComponent.class})
public interface TopicRemoteComponent {

    void injectTopicRemoteSource(TopicRemoteSource remoteSource);
}
