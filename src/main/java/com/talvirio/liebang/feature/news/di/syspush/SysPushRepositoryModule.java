/*
 * Dagger module that binds MessageContract.Repository to a new MessageModel on each provision.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.model.MessageModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SysPushRepositoryModule {
    @Provides
    public MessageContract.Repository provideRepository() {
        return new MessageModel();
    }
}
