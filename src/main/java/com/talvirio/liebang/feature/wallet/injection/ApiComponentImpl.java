/*
 * Implements ApiComponent. The builder requires an AppComponent, and each inject call asks that
 * AppComponent for consultationApi and stores the result in the given WalletRemoteDataSource.
 */
package com.talvirio.liebang.feature.wallet.injection;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSource;
import com.talvirio.liebang.feature.wallet.data.WalletRemoteDataSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class ApiComponentImpl implements ApiComponent {
  private AppComponent appComponent;

  private ApiComponentImpl(ApiComponentBuilder builder) {
    initialize(builder);
  }

  public static ApiComponentBuilder builder() {
    return new ApiComponentBuilder();
  }

  private void initialize(final ApiComponentBuilder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WalletRemoteDataSource walletRemoteDataSource) {
    injectWalletApi(walletRemoteDataSource);
  }

  private WalletRemoteDataSource injectWalletApi(WalletRemoteDataSource instance) {
    // consultationApi is called anew on every inject, and a null result fails with a
    // NullPointerException instead of leaving the field empty.
    WalletRemoteDataSourceMembersInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class ApiComponentBuilder {
    private AppComponent appComponent;

    private ApiComponentBuilder() {
    }

    public ApiComponent build() {
      // There is no default AppComponent, so build fails with an IllegalStateException unless
      // setAppComponent was called first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApiComponentImpl(this);
    }

    public ApiComponentBuilder setAppComponent(AppComponent appComponent) {
      // Passing null throws at once rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
