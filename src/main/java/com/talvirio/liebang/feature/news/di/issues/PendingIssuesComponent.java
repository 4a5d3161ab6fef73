/*
 * Dagger component built from PendingIssuesPresenterModule whose only job is injecting the
 * presenter into PendingIssuesActivity.
 */
package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.view.PendingIssuesActivity;
import dagger.Component;

@Component(modules = PendingIssuesPresenterModule.class)
public interface PendingIssuesComponent {
  void inject(PendingIssuesActivity pendingActivity);
}
