/*
 * Dagger component interface that injects a UserCenterPresenter with the model bound in
 * UserCardModule.
 */
package com.talvirio.liebang.feature.mine.di3;

import com.talvirio.liebang.feature.mine.presenter.UserCenterPresenter;
import dagger.Component;

@Component(modules = UserCardModule.class)
public interface UserCardComponent {
  void inject(UserCenterPresenter userCenterPresenter);
}
