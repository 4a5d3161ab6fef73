package com.talvirio.liebang.feature.mine.di.topic;

import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.repository.TopicRepository;

@a.h
public class TopicModule {
  /**
   * Returns a new TopicRepository on every call, and nothing is cached.
   */
  @a.i
  public AddTopicContract.Model provideTopic() {
    return new TopicRepository();
  }
}
