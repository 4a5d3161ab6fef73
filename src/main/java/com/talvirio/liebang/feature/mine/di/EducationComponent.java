/*
 * Declares injection of CertifyRepository from services exposed by AppComponent, which has to be
 * supplied as a dependency; EducationComponentInjector implements it.
 */
package com.talvirio.liebang.feature.mine.di;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.mine.repository.CertifyRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class
)
@ComponentScope
public interface EducationComponent {
    void injectTarget(CertifyRepository target);
}
