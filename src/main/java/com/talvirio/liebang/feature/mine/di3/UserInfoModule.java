/*
 * Dagger module that keeps the user-center view passed to its constructor. It binds
 * UserCenterContract.Presenter to a new UserCenterPresenter wrapping that same view on each call.
 */
package com.talvirio.liebang.feature.mine.di3;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.presenter.UserCenterPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {
  private final UserCenterContract.View2 service;

  public UserInfoModule(UserCenterContract.View2 service) {
    this.service = service;
  }

  @Provides
  public UserCenterContract.Presenter provideUserInfo() {
    return new UserCenterPresenter((service));
  }
}
