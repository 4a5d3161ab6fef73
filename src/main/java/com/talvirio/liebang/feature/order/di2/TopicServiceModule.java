/*
 * Dagger module holding one View2 instance and wrapping it in a new TopicOrderListPresenter each
 * time provideService runs.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.Module;
import dagger.Provides;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;
import com.talvirio.liebang.feature.order.detail.TopicOrderListPresenter;

@Module
public class TopicServiceModule {
  /**
   * Set once by the constructor and shared by every presenter the module creates.
   */
  private final TopicOrderContract.View2 service;

  public TopicServiceModule(TopicOrderContract.View2 service) {
    this.service = service;
  }

  @Provides
  public TopicOrderContract.Presenter provideService() {
    return new TopicOrderListPresenter(service);
  }
}
