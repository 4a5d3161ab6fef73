/*
 * Builds a one-method injector. setFrameworkComponent stores a non-null AppComponent, and build()
 * will not proceed without it. injectMembers then writes that component's API service into the
 * given QuestionRemoteSource through its members injector. The AppComponent reference is the only
 * state and is not changed after build.
 */
package com.talvirio.liebang.feature.home.ask.di;

import com.talvirio.liebang.feature.home.remote.QuestionRemoteSource;
import com.talvirio.liebang.feature.home.remote.QuestionRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives QuestionRemoteSource the ConsultationApi taken from the app-level AppComponent.
 */
public final class AskDependencyComponentImpl implements AskDependencyComponent {

    /**
     * Set only from the builder, and build() guarantees it is non-null, so injection dereferences
     * it directly.
     */
    private AppComponent frameworkComponent;

    private AskDependencyComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final Builder builder) {

        this.frameworkComponent = builder.frameworkComponent;
    }

    @Override
    public void injectMembers(QuestionRemoteSource instance) {
        // The returned instance is discarded, because injection works purely by side effect on the
        // passed object.
        injectQuestionRemoteSource(instance);
    }


    private QuestionRemoteSource injectQuestionRemoteSource(QuestionRemoteSource instance) {
        // consultationApi() is fetched on each injection, not captured at build. A null result throws
        // NullPointerException with the message below rather than injecting null.
        QuestionRemoteSourceMembersInjector.injectApiService(
                instance,
                Preconditions.checkNotNull(
                        frameworkComponent.consultationApi(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent frameworkComponent;

        private Builder() {
        }

        public AskDependencyComponent build() {
            // There is no default here, so setFrameworkComponent must be called before build().
            if (frameworkComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AskDependencyComponentImpl(this);
        }

        public Builder setFrameworkComponent(AppComponent frameworkComponent) {
            // Null is rejected at set time with NullPointerException.
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }
    }


}
