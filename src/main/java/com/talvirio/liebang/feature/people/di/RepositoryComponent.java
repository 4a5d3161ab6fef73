/*
 * Declares the component that injects a PeopleRepository, taking its services from an AppComponent
 * dependency and marked with ComponentScope.
 */
package com.talvirio.liebang.feature.people.di;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.people.data.PeopleRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class}
)
@ComponentScope
public interface RepositoryComponent {

    void inject(PeopleRepository repository);

}
