/*
 * Supplies the CommentRepository for DaggerCommentDetailChildComponent as a new
 * EnterpriseCommentRepository on every call, injected with nothing.
 */
package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.contract.CommentContract;
import com.talvirio.liebang.feature.enterprise.model.EnterpriseCommentRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {

    /**
     * The no-argument constructor lets the component's builder create this module itself when none
     * is set.
     */
    public CommentListModule() {

    }
    @Provides
    public CommentContract.CommentRepository provideCommentRepository(){
        return new EnterpriseCommentRepository();
    }
}
