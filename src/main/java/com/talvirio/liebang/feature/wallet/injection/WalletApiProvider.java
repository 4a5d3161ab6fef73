package com.talvirio.liebang.feature.wallet.injection;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;
import dagger.internal.Factory;

/**
 * get(), createWalletApi and proxyProvideWalletApi all call provideWalletApi. None of them caches
 * the result, so each call yields a new data source.
 */
public final class WalletApiProvider implements Factory {
  private final WalletApiModule module;

  @Override
  public Object get() {
    return createWalletApi();
  }

  public WalletApiProvider(WalletApiModule module) {
    this.module = module;
  }

  public WalletContract.WalletApi createWalletApi(

      ) {
    return Preconditions.checkNotNull(module.provideWalletApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletApiProvider create(WalletApiModule module) {
    return new WalletApiProvider(module);
  }

  public static WalletContract.WalletApi proxyProvideWalletApi(WalletApiModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
