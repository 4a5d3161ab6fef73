/*
 * Dagger module that holds the add-topic view given at construction. It binds
 * AddTopicContract.Presenter to a new TopicPresenter built around that same view on each call.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.presenter.TopicPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class TopicInfoModule {
  private final AddTopicContract.View2 service;

  public TopicInfoModule(AddTopicContract.View2 service) {
    this.service = service;
  }

  @Provides
  public AddTopicContract.Presenter provideTopicInfo() {
    return new TopicPresenter((service));
  }
}
