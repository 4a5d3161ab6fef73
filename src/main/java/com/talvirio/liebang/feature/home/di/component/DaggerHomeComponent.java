/*
 * Supplies a HomeFilterRemoteSource with its API service taken from the app-wide AppComponent. The
 * builder requires an AppComponent. Each inject then reads consultationApi from it and passes the
 * result to the source's members injector.
 */
package com.talvirio.liebang.feature.home.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSource;
import com.talvirio.liebang.feature.home.remote.HomeFilterRemoteSourceMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Parent component, set once at build and queried on every inject.
     */
    private AppComponent appComponent;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;

    }

    @Override
    public void inject(HomeFilterRemoteSource remoteSource) {
        injectHomeView(remoteSource);

    }

    /**
     * appComponent.consultationApi() is called on every inject, not once at build time.
     */
    private HomeFilterRemoteSource injectHomeView(HomeFilterRemoteSource instance) {
        // checkNotNull turns a null consultationApi into a NullPointerException with this message
        // instead of injecting null.
        HomeFilterRemoteSourceMembersInjector.injectApiService(
                instance, Preconditions.checkNotNull(appComponent.consultationApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public HomeComponent build() {
            // Building without an AppComponent throws an IllegalStateException naming it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
