/*
 * Dagger module that holds the ResumeContract.View2 given at construction and builds a new
 * MineInfoPresenter around that same view on every presenter request.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.presenter.MineInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationProviderModule {
    private final ResumeContract.View2 module;

    public CertificationProviderModule(ResumeContract.View2 module) {
        this.module = module;
    }

    @Provides
    public ResumeContract.Presenter provideCertificationData() {
        return new MineInfoPresenter(this.module);
    }
}
