/*
 * Injects QuestionPresenter with a model from AskServiceModule. Unlike AskComponentImpl, this
 * module needs no arguments, so create() or a bare build() falls back to a new module. Each inject
 * call goes through AskServiceFactory and gets a newly built QuestionRemoteSource.
 */
package com.talvirio.liebang.feature.home.ask.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.presenter.QuestionPresenter;
import com.talvirio.liebang.feature.home.presenter.QuestionPresenter_MembersInjector;

public final class AskPresenterComponentImpl implements AskPresenterComponent {

    private AskServiceModule serviceModule;

    private AskPresenterComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static AskPresenterComponentImpl.Builder builder() {
        return new Builder();
    }

    public static AskPresenterComponent create() {
        return builder().build();
    }

    private void initialize(final AskPresenterComponentImpl.Builder builder) {

        this.serviceModule = builder.serviceModule;
    }

    @Override
    public void inject(QuestionPresenter presenComponent) {
        injectRxPresenter(presenComponent);
    }

    private QuestionPresenter injectRxPresenter(
            QuestionPresenter instance) {
        // The factory null-checks the value, so a null from provideAskService throws before the
        // field is written.
        QuestionPresenter_MembersInjector.injectRepository(
                instance, AskServiceFactory.proxyProvideAskService(serviceModule));
        return instance;
    }

    public static final class Builder {
        private AskServiceModule serviceModule;

        private Builder() {}

        public AskPresenterComponent build() {
            // A module passed to setServiceModule is kept, and only an unset one is replaced with
            // a fresh default.
            if (serviceModule == null) {
                this.serviceModule = new AskServiceModule();
            }
            return new AskPresenterComponentImpl(this);
        }

        public AskPresenterComponentImpl.Builder setServiceModule(
                AskServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
