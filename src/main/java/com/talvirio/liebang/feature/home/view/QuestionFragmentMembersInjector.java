/*
 * Dagger members injector for QuestionFragment using the home package's QuestionContract, the same
 * presenter type AskFragment receives; injectMembers fetches it from the provider and passes it to
 * injectField.
 */
package com.talvirio.liebang.feature.home.view;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragmentMembersInjector implements MembersInjector<QuestionFragment> {
  private final Provider<QuestionContract.QuestionPresenter> presenterProvider;

  public QuestionFragmentMembersInjector(Provider<QuestionContract.QuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<QuestionContract.QuestionPresenter> presenterProvider) {
    return new QuestionFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // The lookup happens per injection and never in the constructor, so creating the injector
    // requests nothing from the provider.
    injectField(instance, presenterProvider.get());
  }

  public static void injectField(QuestionFragment instance,
      QuestionContract.QuestionPresenter presenter) {
      instance.presenter = presenter;
  }
}
