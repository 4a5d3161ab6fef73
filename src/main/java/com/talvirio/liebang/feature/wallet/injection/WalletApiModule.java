package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSource;

@a.h
public class WalletApiModule {

    /**
     * Returns a fresh WalletRemoteDataSource on every call. Nothing is cached.
     */
    @a.i
    public WalletContract.WalletApi provideWalletApi() {
        return new WalletRemoteDataSource();
    }
}
