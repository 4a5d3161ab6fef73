package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.ixrefen.framework.di.scope.ActivityScope;
import com.talvirio.liebang.feature.enterprise.model.EnterpriseCommentRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/**
 * Depends on AppComponent, whose organizationService() fills the comment repository's service field.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface CommentListSubcomponent {
    void inject(EnterpriseCommentRepository commentRepository);
}
