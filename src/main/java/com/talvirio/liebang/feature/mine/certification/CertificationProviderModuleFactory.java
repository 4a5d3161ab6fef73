/*
 * Exposes CertificationProviderModule's presenter provider as a Factory, either bound to a stored
 * module or as a static call that takes the module. Each path calls provideCertificationData,
 * which constructs a fresh MineInfoPresenter, and turns a null result into a NullPointerException
 * with a fixed message.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationProviderModuleFactory implements Factory<ResumeContract.Presenter> {
    private final CertificationProviderModule module;

    public CertificationProviderModuleFactory(CertificationProviderModule module) {
        this.module = module;
    }

    public ResumeContract.Presenter provideCertificationData() {
        return Preconditions.checkNotNull(this.module.provideCertificationData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CertificationProviderModuleFactory create(CertificationProviderModule module) {
        return new CertificationProviderModuleFactory(module);
    }

    public static ResumeContract.Presenter provideCertificationDataStatic(CertificationProviderModule module) {
        return Preconditions.checkNotNull(module.provideCertificationData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the instance path, so repeated get() calls return distinct presenters that
     * share the module's view.
     */
    @Override
    public ResumeContract.Presenter get() {
        return provideCertificationData();
    }
}
