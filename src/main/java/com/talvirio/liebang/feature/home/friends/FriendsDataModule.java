/*
 * Dagger module binding UserSearchModel to a SearchRemoteSource, with a new one created on each
 * provideFriendsData call because the method has no scope.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.contract.UserSearchContract.UserSearchModel;
import com.talvirio.liebang.feature.home.remote.SearchRemoteSource;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsDataModule {

  @Provides
  public UserSearchModel provideFriendsData() {
    return new SearchRemoteSource();
  }
}
