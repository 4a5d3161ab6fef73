package com.talvirio.liebang.feature.wallet.injection;

import com.ixrefen.framework.base.scope.ComponentScope;
import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSource;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Scoped with ComponentScope. It depends on AppComponent, which supplies the api service.
 */
@a.d_2(
    b = AppComponent.class
)
@ComponentScope
public interface ApiComponent {
  void inject(WalletRemoteDataSource walletRemoteDataSource);
}
