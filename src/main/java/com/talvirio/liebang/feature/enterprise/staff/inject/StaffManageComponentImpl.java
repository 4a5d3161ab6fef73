/*
 * Implements StaffManageComponent. The builder must receive a StaffDataModule, and each inject
 * call asks that module for a StaffListView and places it in the activity through its members
 * injector. Because provideStaffData builds a new StaffPresenter per call, injecting twice gives
 * the activity a different presenter each time.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.enterprise.view.EnterpriseStaffManageActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseStaffManageActivityMembersInjector;

/**
 * @see com.talvirio.liebang.feature.enterprise.staff.inject.StaffManageComponent
 */
public final class StaffManageComponentImpl implements StaffManageComponent {
    /**
     * Non-null once built, since build rejects a missing module.
     */
    private StaffDataModule dataModule;

    private StaffManageComponentImpl(StaffManageComponentImplBuilder staffManageComponentImplBuilder) {
        initialize(staffManageComponentImplBuilder);
    }

    public static StaffManageComponentImplBuilder builder() {
        return new StaffManageComponentImplBuilder();
    }

    private void initialize(final StaffManageComponentImplBuilder staffManageComponentImplBuilder) {
    this.dataModule = staffManageComponentImplBuilder.dataModule;
    }

    @Override
    public void inject(EnterpriseStaffManageActivity enterpriseStaffManageActivity) {
        injectEnterpriseStaffManageActivity(enterpriseStaffManageActivity);
    }

    private EnterpriseStaffManageActivity injectEnterpriseStaffManageActivity(
            EnterpriseStaffManageActivity instance) {
        // A null presenter from the module becomes a NullPointerException before the activity
        // field is written.
        EnterpriseStaffManageActivityMembersInjector.injectPresenter(instance, StaffDataModuleFactory.proxyProvideStaffData(dataModule));
        return instance;
    }

    public static final class StaffManageComponentImplBuilder {
        private StaffDataModule dataModule;

        private StaffManageComponentImplBuilder() {
        }

        public StaffManageComponent build() {
            // StaffDataModule cannot be made without its StaffDetailView, so there is no default
            // and build fails with IllegalStateException.
            if (dataModule == null) {
                throw new IllegalStateException(StaffDataModule.class.getCanonicalName() + " must be set");
            }
            return new StaffManageComponentImpl(this);
        }

        public StaffManageComponentImplBuilder setDataModule(StaffDataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }
}
