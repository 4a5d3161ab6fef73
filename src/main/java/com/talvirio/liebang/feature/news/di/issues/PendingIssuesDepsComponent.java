package com.talvirio.liebang.feature.news.di.issues;

import com.ixrefen.framework.base.scope.ComponentScope;
import com.talvirio.liebang.feature.news.model.IssuesModel;
import com.talvirio.liebang.framework.di.component.AppComponent;

/**
 * Depends on AppComponent for the apiService it injects into IssuesModel.
 */
@a.d_2(b = AppComponent.class)
@ComponentScope
public interface PendingIssuesDepsComponent {
  void inject(IssuesModel issuesModel);
}
