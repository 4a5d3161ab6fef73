/*
 * Dagger module whose three provide methods each ask the framework's DataRepository, taken from
 * FrameworkConfig, to create a client for one API interface.
 */
package com.talvirio.liebang.framework.api.component;

import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.di.scope.ServiceScope;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.UserService;

import dagger.Module;
import dagger.Provides;

/**
 * api服务都由框架的DataRepository创建
 */
@Module
public class ServiceModule {

    /**
     * Each call asks the repository again; one instance per component comes from the DoubleCheck
     * providers in ServiceFactory.
     */
    @Provides
    @ServiceScope
    public ConsultationApi provideConsultationApi() {
        return FrameworkConfig.getDataRepository().create(ConsultationApi.class);
    }

    @Provides
    @ServiceScope
    public UserService provideUserService() {
        return FrameworkConfig.getDataRepository().create(UserService.class);
    }

    @Provides
    @ServiceScope
    public EnterpriseApi provideEnterpriseApi() {
        return FrameworkConfig.getDataRepository().create(EnterpriseApi.class);
    }
}
