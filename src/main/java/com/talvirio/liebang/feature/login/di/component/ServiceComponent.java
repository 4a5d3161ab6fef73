package com.talvirio.liebang.feature.login.di.component;

import com.ixrefen.framework.base.scope.ServiceScope;
import com.talvirio.liebang.feature.login.service.LoginServiceImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Depends on AppComponent, the source of the UserService given to LoginServiceImpl.
 */
@ServiceScope
@a.d_2(b = {AppComponent.class})
public interface ServiceComponent {

    void injectLoginService(LoginServiceImpl service);
}
