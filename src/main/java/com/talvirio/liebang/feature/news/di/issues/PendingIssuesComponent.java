package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;

/**
 * PendingIssuesPresenterModule must be supplied because it holds the View.
 */
@a.d_2(a = PendingIssuesPresenterModule.class)
public interface PendingIssuesComponent {
  void inject(PendingIssuesActivity pendingActivity);
}
