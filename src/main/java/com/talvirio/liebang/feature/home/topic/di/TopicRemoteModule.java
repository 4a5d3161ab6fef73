/*
 * Provides TopicModel as a new TopicRemoteSource per call. That constructor injects its own
 * apiService, so this module needs no ConsultationApi binding.
 */
package com.talvirio.liebang.feature.home.topic.di;

import com.talvirio.liebang.feature.home.contract.TopicContract;
import com.talvirio.liebang.feature.home.remote.TopicRemoteSource;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicRemoteModule {

    @Provides
    public TopicContract.TopicModel provideTopicApi() {
        return new TopicRemoteSource();
    }
}
