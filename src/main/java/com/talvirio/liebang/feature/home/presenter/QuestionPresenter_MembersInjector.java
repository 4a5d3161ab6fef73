/*
 * Fills QuestionPresenter's repository from a Provider of QuestionModel. injectMembers fetches one
 * QuestionModel from the provider each time it is called and passes it to the static
 * injectRepository, which writes the package-private field in place. create builds an injector
 * around the given provider without calling it.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionPresenter_MembersInjector
    implements MembersInjector<QuestionPresenter> {
  private final Provider<QuestionContract.QuestionModel> repositoryProvider;

  public QuestionPresenter_MembersInjector(
      Provider<QuestionContract.QuestionModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuestionPresenter> create(
      Provider<QuestionContract.QuestionModel> repositoryProvider) {
    return new QuestionPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(QuestionPresenter instance,
      QuestionContract.QuestionModel repository) {
    instance.repository = repository;
  }
}
