/*
 * Dagger component that gives a QuestionListFragment its presenter. The builder requires a
 * QuestionListModule. Each inject call asks that module for a new OrderListPresenter through the
 * factory's static proxy and stores it in the fragment through its members injector. Nothing is
 * cached, so injecting twice creates two presenters bound to the same view.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.view.QuestionListFragment;
import com.talvirio.liebang.feature.order.view.QuestionListFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class OrderComponent implements QuestionListComponent {
    private QuestionListModule questionListModule;

    private OrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only copies the module reference. No providers are built ahead of time.
     */
    private void initialize(Builder builder) {
        questionListModule = builder.questionListModule;
    }

    @Override
    public void inject(QuestionListFragment questionListFragment) {
        injectQuestionListFragment(questionListFragment);
    }

    /**
     * The returned instance is the same fragment that was passed in. inject ignores it.
     */
    private QuestionListFragment injectQuestionListFragment(QuestionListFragment instance) {
        QuestionListFragment_MembersInjector.injectPresenter(instance,
                QuestionListModule_ProvidePresenterFactory.proxyProvidePresenter(questionListModule));
        return instance;
    }

    public static final class Builder {
        private QuestionListModule questionListModule;

        private Builder() {
        }

        /**
         * There is no default module, because the module needs a view, so build fails fast with
         * IllegalStateException if questionListModule was never set.
         */
        public QuestionListComponent build() {
            if (questionListModule == null) {
                throw new IllegalStateException(QuestionListModule.class.getCanonicalName() + " must be set");
            }
            return new OrderComponent(this);
        }


        public Builder questionListModule(QuestionListModule questionListModule) {
            // checkNotNull rejects a null module here with a NullPointerException, before build is
            // reached.
            this.questionListModule = Preconditions.checkNotNull(questionListModule);
            return this;
        }
    }
}
