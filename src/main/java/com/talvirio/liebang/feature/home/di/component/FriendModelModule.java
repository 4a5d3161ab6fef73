/*
 * Binds FriendContract.FriendModel to a new HomeFilterRemoteSource, created on every provide call
 * because the module declares no scope.
 */
package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSource;
import dagger.Module;
import dagger.Provides;

@Module
public class FriendModelModule {

    @Provides
    public FriendContract.FriendModel provideFriendModel() {
        return new HomeFilterRemoteSource();
    }
}
