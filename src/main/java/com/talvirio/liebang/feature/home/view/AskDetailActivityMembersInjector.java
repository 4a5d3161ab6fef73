/*
 * Dagger members injector that fills AskDetailActivity's presenter with an OrderPresenter from the
 * order feature's QuestionContract, not the home package's contract of the same name;
 * injectMembers fetches from the provider and delegates to injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.order.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskDetailActivityMembersInjector implements MembersInjector<AskDetailActivity> {
  private final Provider<QuestionContract.OrderPresenter> presenterProvider;

  public AskDetailActivityMembersInjector(Provider<QuestionContract.OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskDetailActivity> create(
      Provider<QuestionContract.OrderPresenter> presenterProvider) {
    return new AskDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskDetailActivity instance) {
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(AskDetailActivity instance,
      QuestionContract.OrderPresenter presenter) {
      // A plain field write, so presenter must stay non-private and visible from this package.
      instance.presenter = presenter;
  }
}
