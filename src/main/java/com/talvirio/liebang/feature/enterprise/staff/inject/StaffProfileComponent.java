/*
 * Dagger component, scoped with ComponentScope and depending on AppComponent, that fills members
 * of a StaffRepositoryImpl through its one inject method.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.enterprise.model.StaffRepositoryImpl;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = {
        AppComponent.class
})
@ComponentScope
public interface StaffProfileComponent {
    void inject(StaffRepositoryImpl staffRepository);
}
