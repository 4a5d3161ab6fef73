/*
 * Supplies the education model as a new CertifyRepository on every call, typed only as
 * EducationContract.Model.
 */
package com.talvirio.liebang.feature.mine.di;

import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.repository.CertifyRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class EducationModule {
    @Provides
    public EducationContract.Model provideEducation() {
        return new CertifyRepository();
    }
}
