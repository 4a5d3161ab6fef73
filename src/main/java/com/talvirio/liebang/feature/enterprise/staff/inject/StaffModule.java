/*
 * Dagger module without state whose provider returns a new StaffRepositoryImpl, typed as
 * StaffRepository, on every call.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffRepository;
import com.talvirio.liebang.feature.enterprise.model.StaffRepositoryImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class StaffModule {

    @Provides
    public StaffRepository provideStaffState() {
        return new StaffRepositoryImpl();
    }
}
