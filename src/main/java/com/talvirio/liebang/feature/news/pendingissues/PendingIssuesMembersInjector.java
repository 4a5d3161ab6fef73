/*
 * Declares a Dagger component that uses IssueDetailModule to give presenters to two activities,
 * PendingIssuesFriendsActivity and PendingIssuesStaffActivity, with one method for each.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import com.talvirio.liebang.feature.news.view.PendingIssuesFriendsActivity;
import com.talvirio.liebang.feature.news.view.PendingIssuesStaffActivity;

import dagger.Component;

/** Inject阐明器之一 (Component) */
@Component(modules = IssueDetailModule.class)
public interface PendingIssuesMembersInjector {
    void injectFriendsActivity(PendingIssuesFriendsActivity pendingIssuesFriendsActivity);

    void injectStaffActivity(PendingIssuesStaffActivity pendingIssuesStaffActivity);
}
