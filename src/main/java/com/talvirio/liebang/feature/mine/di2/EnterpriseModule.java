/*
 * Supplies the organization model as a new OrganizationRepository on every call, exposed only as
 * OrganizationContract.Model.
 */
package com.talvirio.liebang.feature.mine.di2;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.repository.OrganizationRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseModule {
    @Provides
    public OrganizationContract.Model provideEnterprise() {
        return new OrganizationRepository();
    }
}
