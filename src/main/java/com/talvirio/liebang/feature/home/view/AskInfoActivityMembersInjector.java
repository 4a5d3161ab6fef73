/*
 * Dagger members injector giving AskInfoActivity an OrderPresenter from the order feature's
 * QuestionContract; the provider is kept from create or the constructor and queried by
 * injectMembers, which then calls injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.order.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskInfoActivityMembersInjector implements MembersInjector<AskInfoActivity> {
  private final Provider<QuestionContract.OrderPresenter> presenterProvider;

  public AskInfoActivityMembersInjector(Provider<QuestionContract.OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskInfoActivity> create(
      Provider<QuestionContract.OrderPresenter> presenterProvider) {
    return new AskInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskInfoActivity instance) {
    // One provider lookup per call, so injecting the same activity twice replaces the earlier
    // presenter.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(AskInfoActivity instance,
      QuestionContract.OrderPresenter presenter) {
      instance.presenter = presenter;
  }
}
