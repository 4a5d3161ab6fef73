package com.talvirio.liebang.feature.enterprise.di.commentlist;

import com.talvirio.liebang.feature.enterprise.presenter.EnterpriseCommentPresenter;
import com.talvirio.liebang.feature.enterprise.presenter.EnterpriseCommentPresenterMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects EnterpriseCommentPresenter instances with a CommentRepository. The builder settles which
 * CommentListModule to use, initialize copies it into the component, and each inject call asks the
 * module for a fresh repository and passes it to EnterpriseCommentPresenterMembersInjector.
 * Because the module has a no-argument constructor, create() works with no setup.
 */
public final class DaggerCommentDetailChildComponent implements CommentDetailChildComponent {
    private CommentListModule module;

    private DaggerCommentDetailChildComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static CommentDetailChildComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(EnterpriseCommentPresenter presenter) {
        injectEnterpriseCommentPresenter(presenter);
    }

    private EnterpriseCommentPresenter injectEnterpriseCommentPresenter(EnterpriseCommentPresenter instance) {
        // The repository is built at injection time, so two inject calls produce two separate
        // EnterpriseCommentRepository objects.
        EnterpriseCommentPresenterMembersInjector.injectRepository(instance, CommentListModule_ProvideCommentRepositoryFactory.provideCommentRepository(module));
        return instance;
    }

    public static final class Builder {
        private CommentListModule module;

        private Builder() {
        }

        public CommentDetailChildComponent build() {
            if (module == null) {
                this.module = new CommentListModule();
            }
            return new DaggerCommentDetailChildComponent(this);
        }

        public Builder module(CommentListModule module) {
            // Passing null throws immediately instead of falling back to the default module that
            // build() would create.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
