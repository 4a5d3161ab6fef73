/*
 * Stateless Dagger module that binds UserCenterContract.Model to a new UserCenterRepository on
 * every provideUserCard call, so no repository is shared.
 */
package com.talvirio.liebang.feature.mine.di3;

import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.repository.UserCenterRepository;
import dagger.Module;
import dagger.Provides;

@Module
public class UserCardModule {

  @Provides
  public UserCenterContract.Model provideUserCard() {
    return new UserCenterRepository();
  }
}
