/*
 * Dagger component in ComponentScope that draws the user service from AppComponent to inject the
 * members of a UserCenterRepository.
 */
package com.talvirio.liebang.feature.mine.di3;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.mine.repository.UserCenterRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class)
public interface ProfileComponent {
  void inject(UserCenterRepository userCenterRepository);
}
