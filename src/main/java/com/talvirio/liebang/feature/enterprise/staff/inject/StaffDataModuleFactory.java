/*
 * Exposes StaffDataModule.provideStaffData as a Dagger Factory for StaffListView; get() delegates
 * to the static proxy, which StaffManageComponentImpl also calls directly.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see StaffDataModule#provideStaffData()
 */
public final class StaffDataModuleFactory implements Factory<StaffListView> {
    private final StaffDataModule dataModule;

    public StaffDataModuleFactory(StaffDataModule dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public StaffListView get() {
        return proxyProvideStaffData(dataModule);
    }

    public static StaffDataModuleFactory create(StaffDataModule dataModule) {
        return new StaffDataModuleFactory(dataModule);
    }

    public static StaffListView proxyProvideStaffData(StaffDataModule instance) {
        // A null from provideStaffData throws NullPointerException with this message, so callers
        // never receive a null presenter.
        return Preconditions.checkNotNull(instance.provideStaffData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
