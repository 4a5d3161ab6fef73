/*
 * Sets QuestionPresenter's package-private model field from a Dagger Provider. create builds an
 * injector around the provider. Each injectMembers call takes one model from provider.get() and
 * passes it to the static injectModel, which can also be called directly when a model is already
 * at hand.
 */
package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.feature.order.contract.QuestionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionPresenter_MembersInjector implements MembersInjector<QuestionPresenter> {
  private final Provider<QuestionContract.Model> modelProvider;

  public QuestionPresenter_MembersInjector(Provider<QuestionContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<QuestionPresenter> create(
      Provider<QuestionContract.Model> modelProvider) {
    return new QuestionPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(QuestionPresenter instance, QuestionContract.Model model) {
    instance.model = model;
  }
}
