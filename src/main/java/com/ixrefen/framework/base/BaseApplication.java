/*
 * Application subclass whose only addition returns FrameworkConfig's static AppComponent, which
 * stays null until FrameworkConfig.init or initComponent runs.
 */
package com.ixrefen.framework.base;

import android.app.Application;

import com.ixrefen.framework.component.app.AppComponent;

class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public AppComponent getAppComponent(){
        return FrameworkConfig.getAppComponent();
    }

}
