/*
 * Fills a CouponFragment's presenter field with a CouponContract.Presenter. The provider passed to
 * create or the constructor is read on each injectMembers call, and the static injectPresenter
 * performs the write.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.CouponContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragmentInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponContract.Presenter> provider;

  public CouponFragmentInjector(Provider<CouponContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponContract.Presenter> provider) {
    return new CouponFragmentInjector(provider);
  }

  /**
   * Each call fetches a new value from the provider, so injecting twice replaces the earlier
   * presenter.
   */
  @Override
  public void injectMembers(CouponFragment instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(CouponFragment instance, CouponContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
