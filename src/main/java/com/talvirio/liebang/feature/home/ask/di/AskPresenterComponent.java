/*
 * Declares a component that injects a QuestionPresenter with the question model supplied by
 * AskServiceModule.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.presenter.QuestionPresenter;

import dagger.Component;

/**
 * QuestionPresenter组件
 *
 */
@Component(modules = AskServiceModule.class)
public interface AskPresenterComponent {

    void inject(QuestionPresenter presenComponent);
}
