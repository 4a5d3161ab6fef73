package com.talvirio.liebang.feature.wallet.injection;

import a.a.m;

import com.talvirio.liebang.feature.wallet.contract.WalletContract;

/**
 * b(), createWalletApi and proxyProvideWalletApi all call provideWalletApi. None of them caches
 * the result, so each call yields a new data source.
 */
public final class WalletApiProvider implements a.a.e {
  private final WalletApiModule module;

  @Override
  public Object b() {
    return createWalletApi();
  }

  public WalletApiProvider(WalletApiModule module) {
    this.module = module;
  }

  public WalletContract.WalletApi createWalletApi(

      ) {
    return m.a(module.provideWalletApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletApiProvider create(WalletApiModule module) {
    return new WalletApiProvider(module);
  }

  public static WalletContract.WalletApi proxyProvideWalletApi(WalletApiModule instance) {
    return m.a(instance.provideWalletApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
