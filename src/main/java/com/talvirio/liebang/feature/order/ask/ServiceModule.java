/*
 * Dagger module holding one order network service and wrapping it in a new QuestionPresenter each
 * time provideService runs.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.Module;
import dagger.Provides;

import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.feature.order.detail.QuestionPresenter;

@Module
public class ServiceModule {
  /**
   * Set once in the constructor and shared by every presenter this module creates.
   */
  private final QuestionContract.OrderNetwork service;

  public ServiceModule(QuestionContract.OrderNetwork service) {
    this.service=service;
  }

  @Provides
  public QuestionContract.OrderPresenter provideService() {
    return new  QuestionPresenter(service);
  }
}
