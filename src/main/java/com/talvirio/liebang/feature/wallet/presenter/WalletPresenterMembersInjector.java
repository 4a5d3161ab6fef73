package com.talvirio.liebang.feature.wallet.presenter;

import a.g;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

import javax.inject.Provider;

/**
 * Writes the package-visible dataSource field directly, so that field has to stay non-private and
 * in this package.
 */
public final class WalletPresenterMembersInjector implements g<WalletPresenter> {
  private final Provider<WalletContract.WalletApi> dataSourceProvider;

  public WalletPresenterMembersInjector(Provider<WalletContract.WalletApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static g<WalletPresenter> create(Provider<WalletContract.WalletApi> dataSourceProvider) {
    return new WalletPresenterMembersInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    injectDataSource(instance, dataSourceProvider.b());
  }

  public static void injectDataSource(
      WalletPresenter instance, WalletContract.WalletApi dataSource) {
    instance.dataSource = dataSource;
  }
}
