/*
 * Dagger member injector for TopicPresenter. On each injectMembers call it takes one model from
 * the provider and assigns it to the presenter's package-private model field. The static
 * injectModel does the same assignment for a model the caller passes in.
 */
package com.talvirio.liebang.feature.mine.presenter;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPresenterInjector implements MembersInjector<TopicPresenter> {
  private final Provider<AddTopicContract.Model> modelProvider;

  public TopicPresenterInjector(Provider<AddTopicContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TopicPresenter> create(Provider<AddTopicContract.Model> modelProvider) {
    return new TopicPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(TopicPresenter instance) {
    // A new provider lookup happens for every instance injected, so whether models are shared
    // depends on the provider's scope.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TopicPresenter instance, AddTopicContract.Model model) {
    instance.model = model;
  }
}
