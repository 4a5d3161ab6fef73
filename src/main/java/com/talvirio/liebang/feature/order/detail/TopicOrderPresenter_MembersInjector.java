/*
 * Writes TopicOrderPresenter's model field with an ExpertTopicContract.ExpertTopicRepository taken
 * from a Dagger Provider. create wraps the provider in a new injector. injectMembers calls
 * provider.get() once per invocation and delegates to the static injectModel. injectModel assigns
 * the package-private field directly and can be reused with any repository instance.
 */
package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicOrderPresenter_MembersInjector implements MembersInjector<TopicOrderPresenter> {
  private final Provider<ExpertTopicContract.ExpertTopicRepository> modelProvider;

  public TopicOrderPresenter_MembersInjector(Provider<ExpertTopicContract.ExpertTopicRepository> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TopicOrderPresenter> create(
      Provider<ExpertTopicContract.ExpertTopicRepository> modelProvider) {
    return new TopicOrderPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TopicOrderPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TopicOrderPresenter instance, ExpertTopicContract.ExpertTopicRepository model) {
    instance.model = model;
  }
}
