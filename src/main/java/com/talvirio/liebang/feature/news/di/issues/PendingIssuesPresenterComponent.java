/*
 * Dagger component built from PendingIssuesRepositoryModule that injects an
 * IssuesContract.Repository into an IssuesPresenter.
 */
package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.presenter.IssuesPresenter;
import dagger.Component;

@Component(modules = PendingIssuesRepositoryModule.class)
public interface PendingIssuesPresenterComponent {
  void inject(IssuesPresenter issuesPresenter);
}
