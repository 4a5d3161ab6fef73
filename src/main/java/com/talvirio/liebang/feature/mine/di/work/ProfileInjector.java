/*
 * Dagger component with ComponentScope that depends on AppComponent and injects a WorkRepository.
 * AuthInjector implements it by reading the user service from the AppComponent.
 */
package com.talvirio.liebang.feature.mine.di.work;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.mine.repository.WorkRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface ProfileInjector {

  void injectProfile(WorkRepository target);
}
