/*
 * Dagger component that injects the presenter of a CollectionCardActivity; the presenter comes
 * from CollectionCardPresenterModule, which must be supplied when building.
 */
package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.view.CollectionCardActivity;

import dagger.Component;

@Component(modules = CollectionCardPresenterModule.class)
public interface CollectionCardComponent {
    void inject(CollectionCardActivity collectionCardActivity);
}
