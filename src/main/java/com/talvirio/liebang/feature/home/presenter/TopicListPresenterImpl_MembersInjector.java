/*
 * Assigns the topic model into a TopicListPresenterImpl for Dagger. On each call, injectMembers
 * takes a value from the stored provider and writes it to the presenter's package-private model
 * field through injectModel, which is why that field cannot be private.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.feature.home.contract.TopicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListPresenterImpl_MembersInjector implements MembersInjector<TopicListPresenterImpl> {
  private final Provider<TopicContract.TopicModel> modelProvider;

  public TopicListPresenterImpl_MembersInjector(Provider<TopicContract.TopicModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TopicListPresenterImpl> create(
      Provider<TopicContract.TopicModel> modelProvider) {
    return new TopicListPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TopicListPresenterImpl instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TopicListPresenterImpl instance, TopicContract.TopicModel model) {
    instance.model = model;
  }
}
