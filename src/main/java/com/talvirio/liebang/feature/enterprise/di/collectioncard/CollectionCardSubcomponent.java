package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.ixrefen.framework.base.scope.PerActivity;
import com.talvirio.liebang.feature.enterprise.model.OrganizationRepository;
import com.talvirio.liebang.framework.di.component.AppComponent;

import dagger.Component;

/**
 * Depends on AppComponent, whose service() fills the repository's service field.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface CollectionCardSubcomponent {
    void inject(OrganizationRepository repository);
}
