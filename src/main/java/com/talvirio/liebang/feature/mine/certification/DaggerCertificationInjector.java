/*
 * Implements CertificationInjector by giving each of five activity types a
 * ResumeContract.Presenter from the CertificationProviderModule captured at build time. Each
 * public inject method forwards to a private helper, which asks
 * CertificationProviderModuleFactory's static provider for a presenter and hands it to that
 * activity's injector class. Nothing is cached: every injection builds a new MineInfoPresenter,
 * and all presenters from one injector share the view held by its module.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.view.AllCertificationActivity;
import com.talvirio.liebang.feature.mine.view.AllCertificationActivityInjector;
import com.talvirio.liebang.feature.mine.view.ExpertCertificationActivity;
import com.talvirio.liebang.feature.mine.view.ExpertCertificationActivityInjector;
import com.talvirio.liebang.feature.mine.view.ToExpertActivity;
import com.talvirio.liebang.feature.mine.view.UploadEduActivity;
import com.talvirio.liebang.feature.mine.view.UploadWorkActivity;
import com.talvirio.liebang.feature.mine.view.ToExpertActivityInjector;
import com.talvirio.liebang.feature.mine.view.UploadEduActivityInjector;
import com.talvirio.liebang.feature.mine.view.UploadWorkActivityInjector;

import dagger.internal.Preconditions;

public final class DaggerCertificationInjector implements CertificationInjector {
    private CertificationProviderModule providerModule;

    /**
     * Collects the single required provider module. builder() is the only way to get one, because
     * the constructor is private.
     */
    public static final class Builder {
        private CertificationProviderModule providerModule;

        private Builder() {
        }

        /**
         * The module needs a view at construction, so no default is made here. A missing module
         * fails with IllegalStateException naming the module class.
         */
        public CertificationInjector build() {
            if (this.providerModule != null) {
                return new DaggerCertificationInjector(this);
            }
            throw new IllegalStateException(CertificationProviderModule.class.getCanonicalName() + " must be set");
        }

        /**
         * Rejects null at once with NullPointerException, so build() only sees null when this
         * setter was never called; a second call replaces the first module.
         */
        public Builder certificationProviderModule(CertificationProviderModule providerModule) {
            this.providerModule = Preconditions.checkNotNull(providerModule);
            return this;
        }
    }

    private DaggerCertificationInjector(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the module reference once, so reassigning the builder's field afterwards does not
     * reach an injector already built.
     */
    private void initialize(Builder builder) {
        this.providerModule = builder.providerModule;
    }

    @Override
    public void injectExpertCertification(ExpertCertificationActivity activity) {
        doInjectExpertCertification(activity);
    }

    @Override
    public void injectUploadWork(UploadWorkActivity activity) {
        doInjectUploadWork(activity);
    }

    @Override
    public void injectUploadEdu(UploadEduActivity activity) {
        doInjectUploadEdu(activity);
    }

    @Override
    public void injectAllCertification(AllCertificationActivity activity) {
        doInjectAllCertification(activity);
    }

    @Override
    public void injectToExpert(ToExpertActivity activity) {
        doInjectToExpert(activity);
    }

    /**
     * Example: injecting an ExpertCertificationActivity and then an UploadWorkActivity through one
     * injector calls provideCertificationData twice, giving two separate MineInfoPresenter objects
     * built with the same view.
     */
    private ExpertCertificationActivity doInjectExpertCertification(ExpertCertificationActivity instance) {
        ExpertCertificationActivityInjector.injectPresenter(instance, CertificationProviderModuleFactory.provideCertificationDataStatic(this.providerModule));
        return instance;
    }

    private UploadWorkActivity doInjectUploadWork(UploadWorkActivity instance) {
        UploadWorkActivityInjector.injectPresenter(instance, CertificationProviderModuleFactory.provideCertificationDataStatic(this.providerModule));
        return instance;
    }

    private UploadEduActivity doInjectUploadEdu(UploadEduActivity instance) {
        UploadEduActivityInjector.injectPresenter(instance, CertificationProviderModuleFactory.provideCertificationDataStatic(this.providerModule));
        return instance;
    }

    private AllCertificationActivity doInjectAllCertification(AllCertificationActivity instance) {
        AllCertificationActivityInjector.injectPresenter(instance, CertificationProviderModuleFactory.provideCertificationDataStatic(this.providerModule));
        return instance;
    }

    /**
     * The presenter is built before the activity's injector runs, so a null from the module throws
     * NullPointerException and leaves the activity untouched.
     */
    private ToExpertActivity doInjectToExpert(ToExpertActivity instance) {
        ToExpertActivityInjector.injectPresenter(instance, CertificationProviderModuleFactory.provideCertificationDataStatic(this.providerModule));
        return instance;
    }
}
