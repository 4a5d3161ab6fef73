package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.presenter.WalletPresenter;

@a.d_2(
    a = WalletApiModule.class
)
public interface WalletPresenterComponent {
  void inject(WalletPresenter walletPresenter);
}
