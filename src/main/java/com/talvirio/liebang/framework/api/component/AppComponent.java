/*
 * Dagger component interface exposing the consultation, user and enterprise API clients;
 * ServiceFactory implements it by hand and builds each client from ServiceModule once, then reuses
 * it.
 */
package com.talvirio.liebang.framework.api.component;

import com.ixrefen.framework.di.scope.ServiceScope;
import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.UserService;

import dagger.Component;

/**
 * 所有api服务，由ServiceHolder持有，供各业务组件依赖
 */
@ServiceScope
@Component(modules = ServiceModule.class)
public interface AppComponent {

    ConsultationApi consultationApi();

    UserService userService();

    EnterpriseApi organizationService();
}
