package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.presenter.IssuesPresenter;

@a.h
public class PendingIssuesPresenterModule {
    private final IssuesContract.View view;

    public PendingIssuesPresenterModule(IssuesContract.View view) {
        this.view = view;
    }

    /**
     * Every IssuesPresenter made here is bound to the View passed in the constructor.
     */
    @a.i
    public IssuesContract.Presenter providePresenter() {
        return new IssuesPresenter(view);
    }
}
