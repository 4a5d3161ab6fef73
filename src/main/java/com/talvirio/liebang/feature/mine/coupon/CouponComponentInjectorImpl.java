/*
 * Implements CouponComponentInjector with a builder that demands an AppComponent. On each call,
 * the injector reads userService() from that component and passes the result to
 * CouponRepositoryMembersInjector.injectApiService for the given repository. The component is held
 * rather than the service, so each injection sees whatever userService() returns at that moment.
 */
package com.talvirio.liebang.feature.mine.coupon;

import com.talvirio.liebang.feature.mine.repository.CouponRepository;
import com.talvirio.liebang.feature.mine.repository.CouponRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Requires an AppComponent; the only injection copies its userService() result into a
 * CouponRepository.
 */
public final class CouponComponentInjectorImpl implements CouponComponentInjector {
    private AppComponent frameworkComponent;

    public static final class Builder {
        private AppComponent frameworkComponent;

        private Builder() {
        }

        /**
         * No default AppComponent can be made here, so calling build() before appComponent()
         * throws IllegalStateException naming AppComponent.
         */
        public CouponComponentInjector build() {
            if (this.frameworkComponent != null) {
                return new CouponComponentInjectorImpl(this);
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }

        /**
         * Null is rejected at once with NullPointerException; calling this again replaces the
         * stored component.
         */
        public Builder appComponent(AppComponent frameworkComponent) {
            this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
            return this;
        }
    }

    private CouponComponentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the component reference from the builder once.
     */
    private void initialize(Builder builder) {
        this.frameworkComponent = builder.frameworkComponent;
    }

    @Override
    public void injectCouponServices(CouponRepository couponRepository) {
        doInjectCouponServices(couponRepository);
    }

    private CouponRepository doInjectCouponServices(CouponRepository instance) {
        // userService() is read on each call; a null result throws NullPointerException and leaves
        // the repository untouched.
        CouponRepositoryMembersInjector.injectApiService(instance, Preconditions.checkNotNull(this.frameworkComponent.userService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
