/*
 * Declares a Dagger component that uses IssueModule to give an IssuesListPresenter its repository.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import com.talvirio.liebang.feature.news.presenter.IssuesListPresenter;

import dagger.Component;

@Component(modules = IssueModule.class)
public interface PersonDetailInjector {
    void injectPerson(IssuesListPresenter applicationModel);
}
