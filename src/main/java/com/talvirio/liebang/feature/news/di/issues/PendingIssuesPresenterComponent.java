package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.presenter.IssuesPresenter;

/**
 * Uses PendingIssuesRepositoryModule, which its builder creates itself when none is given.
 */
@a.d_2(a = PendingIssuesRepositoryModule.class)
public interface PendingIssuesPresenterComponent {
  void inject(IssuesPresenter issuesPresenter);
}
