/*
 * Supplies the repository that TopicOrderPresenter's model field receives. Each call returns a new
 * ExpertTopicRepositoryImpl, which fills its own api field in its constructor.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.data.ExpertTopicRepositoryImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

  @Provides
  public ExpertTopicContract.ExpertTopicRepository providePresenter() {
    return new ExpertTopicRepositoryImpl();
  }
}
