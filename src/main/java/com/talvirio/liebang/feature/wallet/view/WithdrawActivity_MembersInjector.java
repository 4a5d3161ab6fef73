/*
 * Dagger members injector for WithdrawActivity. injectMembers takes a presenter from the stored
 * provider and assigns it directly to the activity's presenter field. The static injectPresenter
 * does the same assignment for a presenter obtained elsewhere.
 */
package com.talvirio.liebang.feature.wallet.view;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WalletContract.WalletPresenter> presenterProvider;

  public WithdrawActivity_MembersInjector(Provider<WalletContract.WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WalletContract.WalletPresenter> presenterProvider) {
    return new WithdrawActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WithdrawActivity instance, WalletContract.WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
