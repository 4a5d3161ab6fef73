/*
 * Implements AskComponent by hand. A Builder must receive an AskRepositoryModule before build().
 * Each inject call then asks that module, through AskRepositoryFactory, for a presenter and passes
 * it to the target's members injector. The module is the only shared state. Every injection calls
 * provideAskRepository again, so each view gets its own new QuestionPresenter, all bound to the
 * single view the module was made with.
 */
package com.talvirio.liebang.feature.home.ask.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.view.AskFragment;
import com.talvirio.liebang.feature.home.view.AskFragmentMembersInjector;
import com.talvirio.liebang.feature.home.view.QuestionFragment;
import com.talvirio.liebang.feature.home.view.QuestionFragmentMembersInjector;
import com.talvirio.liebang.feature.mine.view.OtherTopicListActivity;
import com.talvirio.liebang.feature.mine.view.OtherTopicListActivityInjector;

public final class AskComponentImpl implements AskComponent {

    /**
     * Copied from the builder once, and never null after build() because build() refuses a missing
     * module.
     */
    private AskRepositoryModule repositoryModule;

    private AskComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static AskComponentImpl.Builder builder() {
        return new AskComponentImpl.Builder();
    }

    private void initialize(final AskComponentImpl.Builder builder) {

        this.repositoryModule = builder.repositoryModule;
    }

    @Override
    public void inject(AskFragment view) {
        injectAskFragment(view);
    }

    @Override
    public void inject(QuestionFragment view) {
        injectQuestionFragment(view);
    }

    @Override
    public void inject(OtherTopicListActivity otherTopicListActivity) {
        injectOtherTopicListActivity(otherTopicListActivity);
    }

    private AskFragment injectAskFragment(AskFragment instance) {
        // proxyProvideAskRepository null-checks the presenter, so a null from the module throws
        // instead of leaving the field empty.
        AskFragmentMembersInjector.injectField(
                instance, AskRepositoryFactory.proxyProvideAskRepository(repositoryModule));
        return instance;
    }

    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
        QuestionFragmentMembersInjector.injectField(
                instance, AskRepositoryFactory.proxyProvideAskRepository(repositoryModule));
        return instance;
    }

    private OtherTopicListActivity injectOtherTopicListActivity(OtherTopicListActivity instance) {
        OtherTopicListActivityInjector.injectPresenter(instance,AskRepositoryFactory.proxyProvideAskRepository(repositoryModule));
        return instance;
    }
    public static final class Builder {
        private AskRepositoryModule repositoryModule;

        private Builder() {}

        public AskComponent build() {
            // No default is created here, unlike the presenter components, because the module's
            // only constructor needs a view.
            if (repositoryModule == null) {
                throw new IllegalStateException(
                        AskRepositoryModule.class.getCanonicalName() + " must be set");
            }
            return new AskComponentImpl(this);
        }

        public AskComponentImpl.Builder askRepositoryModule(
                AskRepositoryModule repositoryModule) {
            // Rejects null at once, so the IllegalStateException in build() fires only when this
            // setter was never called.
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }
    }
}
