package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.ixrefen.framework.base.scope.PerActivity;
import com.talvirio.liebang.feature.enterprise.model.EnterpriseCommentRepository;
import com.talvirio.liebang.framework.di.component.AppComponent;

import dagger.Component;

/**
 * Depends on AppComponent, whose service() fills the comment repository's service field.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface CommentListSubcomponent {
    void inject(EnterpriseCommentRepository commentRepository);
}
