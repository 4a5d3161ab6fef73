/*
 * Wraps CertificationModule's provider in a Factory, offering it both as an instance bound to one
 * module and as a static call that takes the module. Both paths call provideCertificationService
 * and turn a null result into NullPointerException, so callers never receive null.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationModuleFactory implements Factory<ResumeContract.Model> {
    private final CertificationModule module;

    public CertificationModuleFactory(CertificationModule module) {
        this.module = module;
    }

    public ResumeContract.Model provideCertificationService() {
        return Preconditions.checkNotNull(this.module.provideCertificationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CertificationModuleFactory create(CertificationModule module) {
        return new CertificationModuleFactory(module);
    }

    public static ResumeContract.Model provideCertificationServiceStatic(CertificationModule module) {
        return Preconditions.checkNotNull(module.provideCertificationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the instance path, so each call yields a new model from the module.
     */
    @Override
    public ResumeContract.Model get() {
        return provideCertificationService();
    }
}
