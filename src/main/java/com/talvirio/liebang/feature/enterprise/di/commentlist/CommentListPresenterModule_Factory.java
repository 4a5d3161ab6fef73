/*
 * Wraps CommentListPresenterModule.providePresenter as a Dagger Factory;
 * DaggerCommentListComponent uses the static providePresenter form.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract.CommentListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListPresenterModule_Factory implements Factory<CommentListView> {
    private final CommentListPresenterModule module;

    public CommentListPresenterModule_Factory(CommentListPresenterModule module) {
        this.module = module;
    }

    @Override
    public CommentListView get() {
        // Nothing is cached, so each get() builds another EnterpriseCommentPresenter around the
        // same view; a null presenter throws NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommentListPresenterModule_Factory create(CommentListPresenterModule module) {
        return new CommentListPresenterModule_Factory(module);
    }

    /**
     * Called by DaggerCommentListComponent during injection without creating a factory instance.
     */
    public static CommentListView providePresenter(CommentListPresenterModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
