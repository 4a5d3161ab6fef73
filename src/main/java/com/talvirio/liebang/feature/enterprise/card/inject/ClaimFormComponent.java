/*
 * Dagger component, scoped with ComponentScope and depending on AppComponent, that fills members
 * of an AiCardRepository through its single inject method.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.enterprise.model.AiCardRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = {
        AppComponent.class
})
@ComponentScope
public interface ClaimFormComponent {
    void inject(AiCardRepository aiCardRepository);
}
