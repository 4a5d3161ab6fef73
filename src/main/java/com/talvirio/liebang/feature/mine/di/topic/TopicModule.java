/*
 * Dagger module with no state that binds AddTopicContract.Model to a newly built TopicRepository
 * each time provideTopic is called.
 */
package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.repository.TopicRepository;
import dagger.Module;
import dagger.Provides;

@Module
public class TopicModule {
  @Provides
  public AddTopicContract.Model provideTopic() {
    return new TopicRepository();
  }
}
