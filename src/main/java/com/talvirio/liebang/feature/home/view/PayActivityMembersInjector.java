/*
 * Dagger members injector for PayActivity: a PayPresenter from the stored provider is written into
 * the activity's presenter field through injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayContract.PayPresenter> presenterProvider;

  public PayActivityMembersInjector(Provider<PayContract.PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayContract.PayPresenter> presenterProvider) {
    return new PayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    injectField(instance, presenterProvider.get());
  }

  /**
   * Only assigns, with no check or callback; the activity must expose presenter at package level
   * for this write to compile, and an existing value is simply overwritten.
   */
  public static void injectField(PayActivity instance,
      PayContract.PayPresenter presenter) {
      instance.presenter = presenter;
  }
}
