/*
 * Hand-written implementation of AppComponent. The Builder requires an ApplicationModule, and
 * initialize wraps each of the module's three provide methods in a DoubleCheck provider. Each
 * accessor asks its provider, so the module method runs on the first request and later requests on
 * the same component get the cached object. Two components built from the same module each get
 * their own ComponentHub and DataRepository.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import com.ixrefen.framework.component.data.DataRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * AppComponent的实现，按Dagger生成代码的方式手写。每个单例在首次获取时创建。
 */
public final class ComponentBuilder implements AppComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<ComponentHub> provideComponentHubProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private ComponentBuilder(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Copied into a final local so the anonymous providers can use it.
        final ApplicationModule module = builder.applicationModule;
        // DoubleCheck.provider keeps the first result behind double-checked locking, which gives
        // the @Singleton behaviour.
        this.provideApplicationProvider = DoubleCheck.provider(new Provider<Application>() {
            @Override
            public Application get() {
                // If the module returns null, checkNotNull throws a NullPointerException with this
                // message.
                return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.provideComponentHubProvider = DoubleCheck.provider(new Provider<ComponentHub>() {
            @Override
            public ComponentHub get() {
                return Preconditions.checkNotNull(module.provideComponentHub(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.provideDataRepositoryProvider = DoubleCheck.provider(new Provider<DataRepository>() {
            @Override
            public DataRepository get() {
                return Preconditions.checkNotNull(module.provideDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
    }

    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    @Override
    public ComponentHub componentHub() {
        return provideComponentHubProvider.get();
    }

    @Override
    public DataRepository dataRepository() {
        return provideDataRepositoryProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public AppComponent build() {
            // Fails at build time if applicationModule was never called, instead of failing on the
            // first lookup.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new ComponentBuilder(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Rejects null right away, so build only has to catch the case where the module was
            // never set.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
