/*
 * Keeps one AppComponent in a static field so every caller shares it after attach or loadService.
 */
package com.talvirio.liebang.framework.api;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.callback.InitCallback;
import com.talvirio.liebang.framework.api.component.AppComponent;
import com.talvirio.liebang.framework.api.component.ServiceFactory;

/**
 *
 * 功能：包含所有Service
 *
 * 用法:
 * 内部业务类通过该类getService()来获取Service
 */
public class ServiceHolder {


    /**
     * Null until loadService runs, and getService returns it unchecked.
     */
    private static AppComponent service;

    /**
     * appliction启动需要做些实例
     * @param callback
     */
    public static void attach(InitCallback callback){
        FrameworkConfig.initComponent(FrameworkConfig.getApplication());
        // Builds the services after initComponent. The callback is set only once service exists.
        loadService();
        FrameworkConfig.getDataRepository().setCallback(callback);
    }

    /**
     * 加载所有的api服务
     */
    public static void loadService(){
        service = ServiceFactory.builder().build();
    }

    public static AppComponent getService(){
        return service;
    }

}
