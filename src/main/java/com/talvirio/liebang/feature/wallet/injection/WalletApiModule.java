/*
 * Dagger module whose provider returns a new WalletRemoteDataSource as the wallet api on every
 * call; no scope makes the instances shared.
 */
package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSource;
import dagger.Module;
import dagger.Provides;

@Module
public class WalletApiModule {

    @Provides
    public WalletContract.WalletApi provideWalletApi() {
        return new WalletRemoteDataSource();
    }
}
