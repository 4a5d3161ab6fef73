/*
 * Provides the VisitorContract repository as a new VisitorModel on every call, with no caching and
 * no arguments.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.contract.VisitorContract;
import com.talvirio.liebang.feature.news.model.VisitorModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    @Provides
    public VisitorContract.Repository provideService() {
        return new VisitorModel();
    }
}
