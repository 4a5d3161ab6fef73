package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSource;

@a.h
public class FriendModelModule {

    /**
     * Returns a new HomeFilterRemoteSource on each call. Nothing in this module injects its
     * members.
     */
    @a.i
    public FriendContract.FriendModel provideFriendModel() {
        return new HomeFilterRemoteSource();
    }
}
