/*
 * Supplies the question presenter by keeping the view given at construction and wrapping it in a
 * new QuestionPresenter on every call.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.presenter.QuestionPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Repository组件
 *
 */
@Module
public class AskRepositoryModule {

    /**
     * The same view is shared by every presenter this module creates.
     */
    private final QuestionContract.QuestionView presenterComponent;

    public AskRepositoryModule(QuestionContract.QuestionView view) {
        this.presenterComponent = view;
    }

    @Provides
    public QuestionContract.QuestionPresenter provideAskRepository(){
        return new QuestionPresenter(presenterComponent);
    }


}
