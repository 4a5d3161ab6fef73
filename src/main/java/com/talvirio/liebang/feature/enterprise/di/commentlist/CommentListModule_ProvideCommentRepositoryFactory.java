/*
 * Wraps CommentListModule.provideCommentRepository as a Dagger Factory, usable either as an
 * instance holding the module or through the static method that DaggerCommentDetailChildComponent
 * calls directly.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
    private final CommentListModule module;

    public CommentListModule_ProvideCommentRepositoryFactory(CommentListModule module) {
        this.module = module;
    }

    @Override
    public CommentRepository get() {
        // Nothing is cached, so each get() asks the module again and receives a new repository; a
        // null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCommentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommentListModule_ProvideCommentRepositoryFactory create(CommentListModule module) {
        return new CommentListModule_ProvideCommentRepositoryFactory(module);
    }

    /**
     * The static form needs no factory object, so the component uses it at injection time.
     */
    public static CommentRepository provideCommentRepository(CommentListModule instance) {
        return Preconditions.checkNotNull(instance.provideCommentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
