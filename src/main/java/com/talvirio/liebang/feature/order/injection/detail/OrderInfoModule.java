/*
 * Holds the OrderInfoService passed in by whoever creates the module. Each provideDataSource call
 * wraps that service in a new TopicOrderPresenter, returned as the contract Presenter.
 */
package com.talvirio.liebang.feature.order.injection.detail;

import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.detail.TopicOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderInfoModule {

  /**
   * Final and set only in the constructor, so every presenter made by one module shares the same
   * service object.
   */
  private final ExpertTopicContract.OrderInfoService orderInfoService;

  public OrderInfoModule(ExpertTopicContract.OrderInfoService service) {
    orderInfoService = service;
  }

  @Provides
  public ExpertTopicContract
      .Presenter provideDataSource() {
    return new TopicOrderPresenter(orderInfoService);
  }
}
