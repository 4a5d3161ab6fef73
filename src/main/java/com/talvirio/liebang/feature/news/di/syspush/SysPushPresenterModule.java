/*
 * Dagger module that binds MessageContract.Presenter to a MessagePresenter built around the view
 * given to its constructor.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.presenter.MessagePresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class SysPushPresenterModule {
    /**
     * Supplied once at construction and shared by every presenter the module creates.
     */
    private final MessageContract.View2 view;

    public SysPushPresenterModule(MessageContract.View2 view) {
        this.view = view;
    }

    @Provides
    public MessageContract.Presenter providePresenter() {
        return new MessagePresenter(view);
    }
}
