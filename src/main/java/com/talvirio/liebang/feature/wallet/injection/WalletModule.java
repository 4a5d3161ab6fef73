/*
 * Dagger module that keeps one wallet view and builds a new WalletPresenter around it each time a
 * presenter is requested.
 */
package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import com.talvirio.liebang.feature.wallet.presenter.WalletPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {
    private final WalletContract.WalletView view;

    public WalletModule(WalletContract.WalletView view) {
        this.view = view;
    }

    @Provides
    public WalletContract.WalletPresenter providePresenter() {
        return new WalletPresenter(view);
    }
}
