/*
 * Dagger members injector for RechargeActivity. It holds a provider of the wallet presenter.
 * injectMembers asks that provider for a presenter and writes it straight into the activity's
 * presenter field. The static injectPresenter assigns a presenter the caller already has, without
 * building an injector.
 */
package com.talvirio.liebang.feature.wallet.view;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<WalletContract.WalletPresenter> presenterProvider;

  public RechargeActivity_MembersInjector(Provider<WalletContract.WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<WalletContract.WalletPresenter> presenterProvider) {
    return new RechargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RechargeActivity instance, WalletContract.WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
