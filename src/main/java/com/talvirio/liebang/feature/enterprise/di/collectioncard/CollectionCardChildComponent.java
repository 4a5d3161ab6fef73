/*
 * Dagger component that fills the repository field of an OrganizationPresenter from
 * CollectionCardModule, after the presenter has been constructed.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.presenter.OrganizationPresenter;

import dagger.Component;

@Component(
        modules = CollectionCardModule.class
)
public interface CollectionCardChildComponent {
    void inject(OrganizationPresenter organizationPresenter);
}
