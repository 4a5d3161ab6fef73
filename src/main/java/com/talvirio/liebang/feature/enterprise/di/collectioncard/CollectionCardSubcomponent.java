package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.ixrefen.framework.di.scope.ActivityScope;
import com.talvirio.liebang.feature.enterprise.model.OrganizationRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/**
 * Depends on AppComponent, whose organizationService() fills the repository's service field.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface CollectionCardSubcomponent {
    void inject(OrganizationRepository repository);
}
