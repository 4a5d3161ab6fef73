/*
 * Dagger members injector for AskFragment, using the home package's QuestionContract:
 * injectMembers takes a QuestionPresenter from the provider given at construction and passes it to
 * injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskFragmentMembersInjector implements MembersInjector<AskFragment> {
  private final Provider<QuestionContract.QuestionPresenter> presenterProvider;

  public AskFragmentMembersInjector(Provider<QuestionContract.QuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskFragment> create(
      Provider<QuestionContract.QuestionPresenter> presenterProvider) {
    return new AskFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskFragment instance) {
    injectField(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without going through a
   * provider.
   */
  public static void injectField(AskFragment instance,
      QuestionContract.QuestionPresenter presenter) {
      instance.presenter = presenter;
  }
}
