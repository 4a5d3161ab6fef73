/*
 * Declares a component depending on AppComponent that injects a PayRemoteSource's members, which
 * the implementation fills with the API service AppComponent exposes.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.ixrefen.framework.di.scope.ActivityScope;
import com.talvirio.liebang.feature.home.remote.PayRemoteSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/**
 * 获取应用级别[AppComponent]
 * RemoteSource中注入ApiService使用
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface PayDependencyComponent {
    void injectMembers(PayRemoteSource instance);
}
