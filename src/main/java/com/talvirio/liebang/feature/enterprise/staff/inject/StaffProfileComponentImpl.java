/*
 * Implements StaffProfileComponent with a builder that requires an AppComponent. Each inject call
 * reads the organization service from that component and sets it on the given StaffRepositoryImpl
 * through StaffRepositoryMembersInjector. The component holds no other state.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.enterprise.model.StaffRepositoryImpl;
import com.talvirio.liebang.feature.enterprise.model.StaffRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

/**
 * @see com.talvirio.liebang.feature.enterprise.staff.inject.StaffProfileComponent
 */
public final class StaffProfileComponentImpl implements StaffProfileComponent {
    /**
     * Only organizationService() is used, and it is read again on every inject call, not cached.
     */
    private AppComponent appDependency;

    private StaffProfileComponentImpl(StaffProfileComponentImplBuilder staffProfileComponentImplBuilder) {
        initialize(staffProfileComponentImplBuilder);
    }

    public static StaffProfileComponentImplBuilder builder() {
        return new StaffProfileComponentImplBuilder();
    }

    private void initialize(final StaffProfileComponentImplBuilder staffProfileComponentImplBuilder) {
        // Never null here, since build refuses a missing AppComponent.
        this.appDependency = staffProfileComponentImplBuilder.appDependency;
    }

    @Override
    public void inject(StaffRepositoryImpl staffRepository) {
        // The returned instance is dropped; the repository is changed in place.
        injectStaffRepository(staffRepository);
    }

    /**
     * If organizationService() returns null, a NullPointerException with this message is thrown before the
     * field is set.
     */
    private StaffRepositoryImpl injectStaffRepository(StaffRepositoryImpl instance) {
        StaffRepositoryMembersInjector.injectService(instance, Preconditions.checkNotNull(appDependency.organizationService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class StaffProfileComponentImplBuilder {
        private AppComponent appDependency;

        private StaffProfileComponentImplBuilder() {
        }

        public StaffProfileComponent build() {
            // No default exists for AppComponent, so calling build without setAppDependency throws
            // IllegalStateException naming that class.
            if (appDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new StaffProfileComponentImpl(this);
        }

        public StaffProfileComponentImplBuilder setAppDependency(AppComponent appDependency) {
            // Rejects null at once with NullPointerException; a later call replaces the earlier
            // value.
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }
    }
}
