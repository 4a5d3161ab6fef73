/*
 * Hand-written implementation of AppComponent. Builder supplies a ServiceModule, or a default one
 * if none is set. The constructor wraps each of the module's three provide methods in a
 * DoubleCheck provider, and each accessor reads its provider. Nothing is created at build time: a
 * module method runs on the first accessor call, and every later call on the same ServiceFactory
 * returns that result.
 */
package com.talvirio.liebang.framework.api.component;

import com.talvirio.liebang.framework.api.ConsultationApi;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.UserService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * AppComponent的实现，按Dagger生成代码的方式手写。每个服务在首次获取时创建，之后复用。
 */
public final class ServiceFactory implements AppComponent {
    private Provider<ConsultationApi> provideConsultationApiProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<EnterpriseApi> provideEnterpriseApiProvider;

    private ServiceFactory(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous providers capture this module and call it lazily, so setting a module on
        // the Builder after build() does not affect this instance.
        final ServiceModule module = builder.serviceModule;
        this.provideConsultationApiProvider = DoubleCheck.provider(new Provider<ConsultationApi>() {
            @Override
            public ConsultationApi get() {
                // A null from the module throws NullPointerException with this message, so null is
                // never cached and handed out.
                return Preconditions.checkNotNull(module.provideConsultationApi(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.provideUserServiceProvider = DoubleCheck.provider(new Provider<UserService>() {
            @Override
            public UserService get() {
                return Preconditions.checkNotNull(module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.provideEnterpriseApiProvider = DoubleCheck.provider(new Provider<EnterpriseApi>() {
            @Override
            public EnterpriseApi get() {
                return Preconditions.checkNotNull(module.provideEnterpriseApi(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
    }

    @Override
    public ConsultationApi consultationApi() {
        return provideConsultationApiProvider.get();
    }

    @Override
    public UserService userService() {
        return provideUserServiceProvider.get();
    }

    @Override
    public EnterpriseApi organizationService() {
        return provideEnterpriseApiProvider.get();
    }

    public static final class Builder {
        private ServiceModule serviceModule;

        private Builder() {
        }

        public AppComponent build() {
            // Calling build() without serviceModule(...) falls back to a fresh default module.
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            return new ServiceFactory(this);
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            // A null module is rejected here, when it is set, with NullPointerException.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
