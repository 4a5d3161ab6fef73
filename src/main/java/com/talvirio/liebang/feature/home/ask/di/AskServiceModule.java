/*
 * Supplies the question model as a new QuestionRemoteSource on each call. Because it takes no
 * constructor arguments, the presenter component can create it by default.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.remote.QuestionRemoteSource;

import dagger.Module;
import dagger.Provides;

@Module
public class AskServiceModule {

    @Provides
    public QuestionContract.QuestionModel provideAskService() {
        return new QuestionRemoteSource();
    }

}
