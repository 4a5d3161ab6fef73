package com.talvirio.liebang.feature.news.di.syspush;

import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.presenter.MessagePresenter;

@a.h
public class SysPushPresenterModule {
    private final MessageContract.View view;

    public SysPushPresenterModule(MessageContract.View view) {
        this.view = view;
    }

    /**
     * Every MessagePresenter made here is bound to the View passed in the constructor.
     */
    @a.i
    public MessageContract.Presenter providePresenter() {
        return new MessagePresenter(view);
    }
}
