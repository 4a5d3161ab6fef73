/*
 * Supplies the ApplyContract.Presenter binding by creating a new IssuesListPresenter around the
 * View2 given to the constructor, reusing that one view for each presenter made.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.presenter.IssuesListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueDetailModule {

    private final ApplyContract.View2 dataSource;

    public IssueDetailModule(ApplyContract.View2 dataSource) {
        this.dataSource = dataSource;
    }

    @Provides
    public  ApplyContract.Presenter provideIssueDetail() {
        return new IssuesListPresenter(dataSource);
    }
}
