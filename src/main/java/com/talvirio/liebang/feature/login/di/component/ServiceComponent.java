/*
 * Declares the service-scoped component that fills LoginServiceImpl's UserService from the
 * application-wide AppComponent, which it takes as a dependency.
 */
package com.talvirio.liebang.feature.login.di.component;

import com.ixrefen.framework.di.scope.ServiceScope;
import com.talvirio.liebang.feature.login.service.LoginServiceImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@ServiceScope
@Component(dependencies = {AppComponent.class})
public interface ServiceComponent {

    void injectLoginService(LoginServiceImpl service);
}
