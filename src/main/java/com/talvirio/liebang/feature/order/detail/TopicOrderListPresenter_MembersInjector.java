/*
 * Assigns TopicOrderListPresenter's model field from a Dagger Provider of
 * TopicOrderContract.Model. create wraps the provider in a new injector. injectMembers fetches a
 * fresh model from the provider on every call and passes it to the static injectModel, which
 * writes the package-private field directly.
 */
package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicOrderListPresenter_MembersInjector implements MembersInjector<TopicOrderListPresenter> {
  private final Provider<TopicOrderContract.Model> modelProvider;

  public TopicOrderListPresenter_MembersInjector(Provider<TopicOrderContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TopicOrderListPresenter> create(
      Provider<TopicOrderContract.Model> modelProvider) {
    return new TopicOrderListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TopicOrderListPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      TopicOrderListPresenter instance, TopicOrderContract.Model model) {
    instance.model = model;
  }
}
