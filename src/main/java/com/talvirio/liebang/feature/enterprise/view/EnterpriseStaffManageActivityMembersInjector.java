/*
 * Fills the presenter field of EnterpriseStaffManageActivity from a Provider of
 * StaffContract.StaffListView under Dagger's MembersInjector contract. injectMembers passes
 * through injectActivity, which takes a new value from the provider on each call and hands it to
 * the static injectPresenter.
 */
package com.talvirio.liebang.feature.enterprise.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract;

import javax.inject.Provider;

public final class EnterpriseStaffManageActivityMembersInjector implements MembersInjector<EnterpriseStaffManageActivity> {
    private final Provider<StaffContract.StaffListView> presenterProvider;

    public EnterpriseStaffManageActivityMembersInjector(Provider<StaffContract.StaffListView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EnterpriseStaffManageActivity> create(Provider<StaffContract.StaffListView> presenterProvider) {
        return new EnterpriseStaffManageActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EnterpriseStaffManageActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(EnterpriseStaffManageActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package, and neither
     * argument is checked for null.
     */
    public static void injectPresenter(EnterpriseStaffManageActivity instance, StaffContract.StaffListView presenter) {
        instance.presenter = presenter;
    }
}
