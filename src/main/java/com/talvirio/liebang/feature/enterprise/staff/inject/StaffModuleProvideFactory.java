/*
 * Exposes StaffModule.provideStaffState as a Dagger Factory for StaffRepository; get() and the
 * static proxy both call the module and reject a null repository.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see StaffModule#provideStaffState()
 */
public final class StaffModuleProvideFactory implements Factory<StaffRepository> {
    private final StaffModule module;

    public StaffModuleProvideFactory(StaffModule module) {
        this.module = module;
    }

    @Override
    public StaffRepository get() {
        return proxyProvideStaffState(module);
    }

    public static StaffModuleProvideFactory create(StaffModule module) {
        return new StaffModuleProvideFactory(module);
    }

    /**
     * StaffPageComponentImpl calls this directly, so each StaffPresenter injection gets a
     * repository from its own provideStaffState call.
     */
    public static StaffRepository proxyProvideStaffState(StaffModule instance) {
        return Preconditions.checkNotNull(instance.provideStaffState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
