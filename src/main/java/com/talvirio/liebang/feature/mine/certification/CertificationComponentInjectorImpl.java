package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.repository.MineRepository;
import com.talvirio.liebang.feature.mine.repository.MineRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * The only injection copies AppComponent's userService() result into a MineRepository.
 */
public final class CertificationComponentInjectorImpl implements CertificationComponentInjector {
    private AppComponent frameworkComponent;

    public static final class Builder {
        private AppComponent frameworkComponent;

        private Builder() {
        }

        public CertificationComponentInjector build() {
            // There is no default AppComponent, so build() throws IllegalStateException when
            // appComponent was not called.
            if (this.frameworkComponent != null) {
                return new CertificationComponentInjectorImpl(this);
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }

        public Builder appComponent(AppComponent frameworkComponent) {
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }
    }

    private CertificationComponentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.frameworkComponent = builder.frameworkComponent;
    }

    @Override
    public void injectCertificationServices(MineRepository mineRepository) {
        doInjectCertificationServices(mineRepository);
    }

    private MineRepository doInjectCertificationServices(MineRepository instance) {
        // userService() is read on every call; a null result throws NullPointerException before the
        // repository is touched.
        MineRepositoryMembersInjector.injectApiService(instance, Preconditions.checkNotNull(this.frameworkComponent.userService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
