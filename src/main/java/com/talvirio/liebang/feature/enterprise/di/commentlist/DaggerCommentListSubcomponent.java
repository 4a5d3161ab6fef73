package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.model.EnterpriseCommentRepository;
import com.talvirio.liebang.feature.enterprise.model.EnterpriseCommentRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects the service field of an EnterpriseCommentRepository from an AppComponent. The builder
 * must be given the AppComponent; build() throws IllegalStateException without it. Each inject
 * passes the component's organizationService() to EnterpriseCommentRepositoryMembersInjector.
 * CommentListModule builds the repository with new and injects nothing into it, so this component
 * is the separate step that sets that field.
 */
public final class DaggerCommentListSubcomponent implements CommentListSubcomponent {
    private AppComponent appComponent;

    private DaggerCommentListSubcomponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Only the AppComponent reference is kept here; no service object is stored in this
        // component.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(EnterpriseCommentRepository commentRepository) {
        injectEnterpriseCommentRepository(commentRepository);
    }

    private EnterpriseCommentRepository injectEnterpriseCommentRepository(EnterpriseCommentRepository instance) {
        // organizationService() is read on every inject, and a null result throws NullPointerException instead
        // of leaving the field empty.
        EnterpriseCommentRepositoryMembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.organizationService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public CommentListSubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommentListSubcomponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException, before build()
            // performs its own check.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
