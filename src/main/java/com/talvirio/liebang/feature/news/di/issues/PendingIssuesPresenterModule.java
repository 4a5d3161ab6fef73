/*
 * Dagger module that binds IssuesContract.Presenter to an IssuesPresenter built around the view
 * passed in at construction.
 */
package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.presenter.IssuesPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class PendingIssuesPresenterModule {
    /**
     * The view comes from the caller when the module is built; it is passed unchanged to every
     * presenter this module creates.
     */
    private final IssuesContract.View2 view;

    public PendingIssuesPresenterModule(IssuesContract.View2 view) {
        this.view = view;
    }

    @Provides
    public IssuesContract.Presenter providePresenter() {
        return new IssuesPresenter(view);
    }
}
