/*
 * Factory that creates a CouponRepository with new and then sets its apiService from the provider,
 * so each get() gives a separate instance. Because the constructor has already injected a service,
 * the provider's service is the one that remains.
 */
package com.talvirio.liebang.feature.mine.repository;

import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new CouponRepository on every get() call.
 */
public final class CouponRepositoryFactory implements Factory<CouponRepository> {
  private final Provider<UserService> apiServiceProvider;

  public CouponRepositoryFactory(Provider<UserService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CouponRepository get() {
    return createCouponRepository();
  }

  public CouponRepository createCouponRepository() {
    CouponRepository couponRepository = newCouponRepository();
    // Runs after construction, so this value overwrites the constructor's injection.
    CouponRepositoryMembersInjector.injectApiService(couponRepository, apiServiceProvider.get());
    return couponRepository;
  }

  public static CouponRepositoryFactory create(Provider<UserService> apiServiceProvider) {
    return new CouponRepositoryFactory(apiServiceProvider);
  }

  /**
   * Plain construction that still performs the repository's own constructor-time injection.
   */
  public static CouponRepository newCouponRepository() {
    return new CouponRepository();
  }
}
