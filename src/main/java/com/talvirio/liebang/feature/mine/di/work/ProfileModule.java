/*
 * Dagger module without state that supplies the WorkContract.Model, returning a new WorkRepository
 * each time provideProfile is called.
 */
package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.repository.WorkRepository;
import dagger.Module;
import dagger.Provides;

/**
 * Module 类
 */
@Module
public class ProfileModule {

    public ProfileModule() {
    }

    @Provides
    public WorkContract.Model provideProfile() {
        return new WorkRepository();
    }

}
