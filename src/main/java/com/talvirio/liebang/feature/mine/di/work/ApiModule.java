/*
 * Dagger module that holds the WorkContract.View2 given to its constructor and puts it into each
 * WorkPresenter it provides, so it cannot be built without a view.
 */
package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.presenter.WorkPresenter;
import dagger.Module;
import dagger.Provides;

/**
 * Module 类
 */
@Module
public class ApiModule {

    private final WorkContract.View2 client;

    public ApiModule(WorkContract.View2 client) {
        this.client = client;
    }

    @Provides
    public WorkContract.Presenter provideApiService() {
        // Each call makes a new presenter, and nothing is cached here.
        return new WorkPresenter(client);
    }

}
