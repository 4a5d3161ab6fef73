/*
 * MembersInjector that writes a UserService into CouponRepository.apiService. injectMembers asks
 * the provider for a new value on each call, and the static injectApiService takes a service the
 * caller already holds, which is how CouponRepositoryFactory uses it.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CouponRepositoryMembersInjector implements MembersInjector<CouponRepository> {
  private final Provider<UserService> apiServiceProvider;

  public CouponRepositoryMembersInjector(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CouponRepository> create(Provider<UserService> apiServiceProvider) {
    return new CouponRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CouponRepository instance) {
    injectCouponRepository(instance);
  }

  public void injectCouponRepository(CouponRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CouponRepository instance, UserService apiService) {
    // Overwrites whatever service the constructor set.
    instance.apiService = apiService;
  }
}
