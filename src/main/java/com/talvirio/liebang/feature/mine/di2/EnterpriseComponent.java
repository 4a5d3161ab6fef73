/*
 * Declares injection of OrganizationRepository from services exposed by the AppComponent
 * dependency; EnterpriseComponentInjector implements it and needs that component before building.
 */
package com.talvirio.liebang.feature.mine.di2;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.mine.repository.OrganizationRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class
)
@ComponentScope
public interface EnterpriseComponent {
    void injectTarget(OrganizationRepository target);
}
