/*
 * Dagger component that injects the presenter of a CommentListActivity from
 * CommentListPresenterModule, which must be supplied when building.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.view.CommentListActivity;

import dagger.Component;

@Component(modules = CommentListPresenterModule.class)
public interface CommentListComponent {
    void inject(CommentListActivity commentListActivity);
}
