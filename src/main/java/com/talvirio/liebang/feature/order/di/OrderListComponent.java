/*
 * Dagger component that fills in the API dependency of an OrderRepositoryImpl. The builder
 * requires an AppComponent. Each inject call asks appComponent.consultationApi() again, at the
 * time of injection, and passes the result to the repository's members injector. A null API fails
 * with a NullPointerException that carries the message shown, instead of leaving the field null.
 */
package com.talvirio.liebang.feature.order.di;

import com.talvirio.liebang.feature.order.data.OrderRepositoryImpl;
import com.talvirio.liebang.feature.order.data.OrderRepositoryImpl_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

public final class OrderListComponent implements OrderRepositoryComponent {
    private AppComponent appComponent;

    private OrderListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the AppComponent so that the API is looked up lazily on each inject.
     */
    private void initialize(Builder builder) {
        appComponent = builder.appComponent;
    }

    @Override
    public void inject(OrderRepositoryImpl demoRepositoryImpl) {
        injectOrderRepositoryImpl(demoRepositoryImpl);
    }

    private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
        OrderRepositoryImpl_MembersInjector.injectApi(instance,
                Preconditions.checkNotNull(appComponent.consultationApi(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public OrderRepositoryComponent build() {
            // AppComponent cannot be created here, so build throws when it is missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderListComponent(this);
        }


        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws right away instead of waiting for build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
