/*
 * Dagger component that fills a WalletPresenter's data source from WalletApiModule.
 */
package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.presenter.WalletPresenter;
import dagger.Component;

@Component(
    modules = WalletApiModule.class
)
public interface WalletPresenterComponent {
  void inject(WalletPresenter walletPresenter);
}
