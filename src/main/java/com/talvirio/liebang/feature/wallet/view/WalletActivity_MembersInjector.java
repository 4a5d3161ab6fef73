/*
 * Dagger members injector for WalletActivity. Its provider supplies a wallet presenter, which
 * injectMembers writes into the activity's presenter field. The static injectPresenter sets a
 * presenter the caller already holds, without needing an injector instance.
 */
package com.talvirio.liebang.feature.wallet.view;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletContract.WalletPresenter> presenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletContract.WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<WalletContract.WalletPresenter> presenterProvider) {
    return new WalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WalletActivity instance, WalletContract.WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
