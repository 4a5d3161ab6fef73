/*
 * Dagger component depending on AppComponent, under ComponentScope, used to inject an IssuesModel
 * with what AppComponent exposes.
 */
package com.talvirio.liebang.feature.news.di.issues;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.news.model.IssuesModel;
import com.talvirio.liebang.framework.api.component.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface PendingIssuesDepsComponent {
  void inject(IssuesModel issuesModel);
}
