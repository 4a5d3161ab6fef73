package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.view.CommentListActivity;
import com.talvirio.liebang.feature.enterprise.view.CommentListActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects a CommentListActivity with its presenter. The builder must receive a
 * CommentListPresenterModule, because that module carries the comment detail view and has no
 * default. Each inject call asks the module for a new EnterpriseCommentPresenter and passes it to
 * CommentListActivity_MembersInjector.
 */
public final class DaggerCommentListComponent implements CommentListComponent {
    private CommentListPresenterModule presenterModule;

    private DaggerCommentListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterModule = builder.presenterModule;
    }

    @Override
    public void inject(CommentListActivity commentListActivity) {
        injectCommentListActivity(commentListActivity);
    }

    private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
        // Every inject builds a new EnterpriseCommentPresenter, all of them around the one view
        // held by the module.
        CommentListActivity_MembersInjector.injectPresenter(instance, CommentListPresenterModule_Factory.providePresenter(presenterModule));
        return instance;
    }

    public static final class Builder {
        private CommentListPresenterModule presenterModule;

        private Builder() {
        }

        public CommentListComponent build() {
            if (presenterModule == null) {
                // There is no default module to fall back on, so a missing module fails here with
                // IllegalStateException rather than later during inject.
                throw new IllegalStateException(CommentListPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommentListComponent(this);
        }

        public Builder presenterModule(CommentListPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }
    }
}
