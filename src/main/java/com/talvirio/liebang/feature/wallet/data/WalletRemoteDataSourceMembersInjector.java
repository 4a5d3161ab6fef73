/*
 * Sets the api field of an existing WalletRemoteDataSource. injectMembers takes one value from the
 * provider and passes it to the static injectApi, which writes the package-visible field directly,
 * so this class must stay in the same package.
 */
package com.talvirio.liebang.feature.wallet.data;

import dagger.MembersInjector;

import com.talvirio.liebang.framework.api.ConsultationApi;

import javax.inject.Provider;

public final class WalletRemoteDataSourceMembersInjector
    implements MembersInjector<WalletRemoteDataSource> {
  private final Provider<ConsultationApi> apiProvider;

  public WalletRemoteDataSourceMembersInjector(Provider<ConsultationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WalletRemoteDataSource> create(Provider<ConsultationApi> apiProvider) {
    return new WalletRemoteDataSourceMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WalletRemoteDataSource instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(WalletRemoteDataSource instance, ConsultationApi api) {
    // There is no null check, so whatever is passed is stored, null included.
    instance.api = api;
  }
}
