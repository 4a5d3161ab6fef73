/*
 * Stores a non-null AppComponent from its builder. On each injectMembers call, it writes that
 * component's API service into the given PayRemoteSource through its members injector. build()
 * must follow setFrameworkComponent, and the stored reference is not changed afterwards.
 */
package com.talvirio.liebang.feature.home.pay.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.remote.PayRemoteSource;
import com.talvirio.liebang.feature.home.remote.PayRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * Gives PayRemoteSource the ConsultationApi held by the app-level AppComponent.
 */
public final class PayDependencyComponentImpl implements PayDependencyComponent {

    /**
     * Assigned only from the builder, whose build() refuses a missing value, so injection
     * dereferences it directly.
     */
    private AppComponent frameworkComponent;

    private PayDependencyComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.frameworkComponent = builder.frameworkComponent;
    }

    @Override
    public void injectMembers(PayRemoteSource instance) {
        // The instance is returned internally but dropped, because the call works by changing the
        // passed object.
        injectPayRemoteSource(instance);
    }

    private PayRemoteSource injectPayRemoteSource(PayRemoteSource instance) {
        // consultationApi() is read on every injection rather than once at build. A null result throws
        // NullPointerException with this message instead of injecting null.
        PayRemoteSourceMembersInjector.injectApiService(
                instance, Preconditions.checkNotNull(frameworkComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent frameworkComponent;

        private Builder() {}

        public PayDependencyComponent build() {
            // There is no fallback, so forgetting setFrameworkComponent fails here with
            // IllegalStateException.
            if (frameworkComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PayDependencyComponentImpl(this);
        }

        public Builder setFrameworkComponent(AppComponent frameworkComponent) {
            // Null is rejected at once with NullPointerException.
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }
    }
}
