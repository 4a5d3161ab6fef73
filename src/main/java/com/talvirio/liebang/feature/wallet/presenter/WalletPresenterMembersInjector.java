/*
 * Sets the dataSource field of an existing WalletPresenter. injectMembers takes one WalletApi from
 * the provider on each call and passes it to the static injectDataSource, which writes the
 * package-visible field directly. Because of that direct write, this class must stay in the
 * presenter's package.
 */
package com.talvirio.liebang.feature.wallet.presenter;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

import javax.inject.Provider;

public final class WalletPresenterMembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<WalletContract.WalletApi> dataSourceProvider;

  public WalletPresenterMembersInjector(Provider<WalletContract.WalletApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<WalletPresenter> create(Provider<WalletContract.WalletApi> dataSourceProvider) {
    return new WalletPresenterMembersInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    injectDataSource(instance, dataSourceProvider.get());
  }

  public static void injectDataSource(
      WalletPresenter instance, WalletContract.WalletApi dataSource) {
    // The value is stored without a null check.
    instance.dataSource = dataSource;
  }
}
