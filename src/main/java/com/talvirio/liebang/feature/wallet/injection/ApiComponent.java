/*
 * Dagger component that borrows bindings from AppComponent to fill a WalletRemoteDataSource's
 * injected members; it exposes nothing else.
 */
package com.talvirio.liebang.feature.wallet.injection;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSource;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@Component(
    dependencies = AppComponent.class
)
@ComponentScope
public interface ApiComponent {
  void inject(WalletRemoteDataSource walletRemoteDataSource);
}
