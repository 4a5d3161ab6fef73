/*
 * Dagger component built from WalletModule that gives the recharge, withdraw and wallet activities
 * each a presenter; each method fills one activity type.
 */
package com.talvirio.liebang.feature.wallet.injection;

import com.talvirio.liebang.feature.wallet.view.RechargeActivity;
import com.talvirio.liebang.feature.wallet.view.WalletActivity;
import com.talvirio.liebang.feature.wallet.view.WithdrawActivity;
import dagger.Component;

@Component(
    modules = WalletModule.class
)
public interface WalletActivityComponent {
  void injectRecharge(RechargeActivity rechargeActivity);

  void injectWithdraw(WithdrawActivity withdrawActivity);

  void injectWallet(WalletActivity walletActivity);
}
