/*
 * Declares a component that depends on AppComponent and injects a QuestionRemoteSource's members,
 * which the implementation fills with the API service AppComponent supplies.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.ixrefen.framework.di.scope.ActivityScope;
import com.talvirio.liebang.feature.home.remote.QuestionRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/**
 * 获取应用级别[AppComponent]
 * RemoteSource中注入ApiService使用
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface AskDependencyComponent {
    void injectMembers(QuestionRemoteSource instance);
}
