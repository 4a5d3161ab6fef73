/*
 * Dagger component that fills the repository field of an EnterpriseCommentPresenter from
 * CommentListModule, after the presenter has been constructed.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.presenter.EnterpriseCommentPresenter;

import dagger.Component;

@Component(
        modules = CommentListModule.class
)
public interface CommentDetailChildComponent {
    void inject(EnterpriseCommentPresenter presenter);
}
