/*
 * Dagger members injector for CouponPresenter. It holds a provider of CouponContract.Model and, on
 * injectMembers, takes one instance from it and writes it straight into the presenter's
 * package-visible service field.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.CouponContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<CouponContract.Model> serviceProvider;

  public CouponPresenter_MembersInjector(Provider<CouponContract.Model> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CouponPresenter> create(Provider<CouponContract.Model> serviceProvider) {
    return new CouponPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // Asks the provider on every call, so whether presenters share one Model depends on how that
    // provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CouponPresenter instance, CouponContract.Model service) {
    instance.service = service;
  }
}
