/*
 * Dagger module that answers every request for ResumeContract.Model with a newly constructed
 * MineRepository, so nothing is cached here.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.repository.MineRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationModule {
    @Provides
    public ResumeContract.Model provideCertificationService() {
        return new MineRepository();
    }
}
