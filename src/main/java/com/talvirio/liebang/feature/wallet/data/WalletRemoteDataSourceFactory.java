/*
 * Builds WalletRemoteDataSource instances for dependency injection. get() calls the constructor
 * and then sets api, taking a fresh value from apiProvider on each call. The static helpers only
 * wrap the two constructors.
 */
package com.talvirio.liebang.feature.wallet.data;

import dagger.internal.Factory;

import com.talvirio.liebang.framework.api.ConsultationApi;

import javax.inject.Provider;

public final class WalletRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<ConsultationApi> apiProvider;

  public WalletRemoteDataSourceFactory(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    WalletRemoteDataSource instance = new WalletRemoteDataSource();
    // The constructor has already injected api once, so this step replaces that value with the
    // provider's.
    WalletRemoteDataSourceMembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WalletRemoteDataSourceFactory create(Provider<ConsultationApi> apiProvider) {
    return new WalletRemoteDataSourceFactory(apiProvider);
  }

  /**
   * Proxies {@link WalletRemoteDataSource#WalletRemoteDataSource()}.
   */
  public static WalletRemoteDataSource newWalletRemoteDataSource() {
    return new WalletRemoteDataSource();
  }
}
