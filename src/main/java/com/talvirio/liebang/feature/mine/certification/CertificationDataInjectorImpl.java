/*
 * Implements CertificationDataInjector by sending each injection through
 * CertificationModuleFactory's static provider, so the presenter receives the ResumeContract.Model
 * that the held CertificationModule builds. The builder accepts an optional module and falls back
 * to a fresh one, so create() and builder().build() both work with no setup.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.presenter.MineInfoPresenter;
import com.talvirio.liebang.feature.mine.presenter.MineInfoPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class CertificationDataInjectorImpl implements CertificationDataInjector {
    private CertificationModule module;

    public static final class Builder {
        private CertificationModule module;

        private Builder() {
        }

        public CertificationDataInjector build() {
            // A null module here means setModule was never called, because setModule itself
            // rejects null with NullPointerException.
            if (this.module == null) {
                this.module = new CertificationModule();
            }
            return new CertificationDataInjectorImpl(this);
        }

        public Builder setModule(CertificationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private CertificationDataInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static CertificationDataInjector create() {
        return new Builder().build();
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void injectCertificationData(MineInfoPresenter mineInfoPresenter) {
        doInjectCertificationData(mineInfoPresenter);
    }

    private MineInfoPresenter doInjectCertificationData(MineInfoPresenter instance) {
        // A new MineRepository is built on each call, so presenters injected through this path
        // each get their own model.
        MineInfoPresenter_MembersInjector.injectService(instance, CertificationModuleFactory.provideCertificationServiceStatic(this.module));
        return instance;
    }
}
