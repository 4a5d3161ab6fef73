/*
 * Holds the comment detail view passed in at construction. Each time the presenter is requested,
 * it builds a new EnterpriseCommentPresenter around that view and exposes it as a CommentListView.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract;
import com.talvirio.liebang.feature.enterprise.presenter.EnterpriseCommentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListPresenterModule  {
    private final CommentContract.CommentDetailView view;

    public CommentListPresenterModule(CommentContract.CommentDetailView view) {
        this.view = view;
    }

    @Provides
    public CommentContract.CommentListView providePresenter(){
        return new EnterpriseCommentPresenter(view);
    }
}
