/*
 * Dagger module with a public no-argument constructor that supplies the topic Model as a new
 * TopicOrderRepositoryImpl on each call.
 */
package com.talvirio.liebang.feature.order.di2;

import dagger.Module;
import dagger.Provides;

import com.talvirio.liebang.feature.order.contract.TopicOrderContract;
import com.talvirio.liebang.feature.order.data.TopicOrderRepositoryImpl;

@Module
public class TopicModule {
  public TopicModule() {
  }

  @Provides
  public TopicOrderContract.Model provideTopic() {
    return new TopicOrderRepositoryImpl();
  }
}
