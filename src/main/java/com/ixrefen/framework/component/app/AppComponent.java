/*
 * Dagger component that exposes the application, the EventBus wrapper and the data repository as
 * singletons built from ApplicationModule.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import com.ixrefen.framework.component.data.DataRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 框架级依赖：Application、事件中心、数据仓库
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface AppComponent {

    Application application();

    ComponentHub componentHub();

    DataRepository dataRepository();
}
