/*
 * Fills QuestionListFragment's presenter field for Dagger with an OrderListContract presenter. The
 * stored provider is read only when injectMembers runs, which passes the result to the static
 * injectPresenter.
 */
package com.talvirio.liebang.feature.order.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.order.contract.OrderListContract;

import javax.inject.Provider;

public final class QuestionListFragment_MembersInjector implements MembersInjector<QuestionListFragment> {
  private final Provider<OrderListContract.Presenter> presenterProvider;

  public QuestionListFragment_MembersInjector(
      Provider<OrderListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionListFragment> create(
      Provider<OrderListContract.Presenter> presenterProvider) {
    return new QuestionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuestionListFragment instance,
      OrderListContract.Presenter presenter) {
    // This writes the field directly, so presenter must stay visible to this package. The static
    // form also lets a caller inject a presenter without a provider.
    instance.presenter = presenter;
  }
}
