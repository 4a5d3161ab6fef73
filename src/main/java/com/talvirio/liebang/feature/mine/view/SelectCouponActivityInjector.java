/*
 * Gives a SelectCouponActivity a CouponContract.Presenter through Dagger member injection.
 * injectMembers gets one presenter from the held provider and passes it to injectPresenter for
 * assignment.
 */
package com.talvirio.liebang.feature.mine.view;

import com.talvirio.liebang.feature.mine.contract.CouponContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponActivityInjector implements MembersInjector<SelectCouponActivity> {
  private final Provider<CouponContract.Presenter> provider;

  public SelectCouponActivityInjector(Provider<CouponContract.Presenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SelectCouponActivity> create(Provider<CouponContract.Presenter> provider) {
    return new SelectCouponActivityInjector(provider);
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Writes to the couponPresenter field, so that name on the activity and this line must change
   * together.
   */
  public static void injectPresenter(SelectCouponActivity instance, CouponContract.Presenter presenter) {
    instance.couponPresenter = presenter;
  }
}
