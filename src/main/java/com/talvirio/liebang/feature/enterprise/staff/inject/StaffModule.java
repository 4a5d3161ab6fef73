package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffModel;
import com.talvirio.liebang.feature.enterprise.repository.StaffRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class StaffModule {

    /**
     * Creates a new StaffRepository on every call, with no caching.
     */
    @Provides
    public StaffModel provideStaffState() {
        return new StaffRepository();
    }
}
