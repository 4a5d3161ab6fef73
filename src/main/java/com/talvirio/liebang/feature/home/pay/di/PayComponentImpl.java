/*
 * Mirrors AskComponentImpl for payment. A Builder must receive a PayRepositoryModule, and each
 * inject call gets a presenter from it through PayRepositoryFactory and hands it to the activity's
 * members injector. providePayRepository builds a new OrderPresenter per call, so the two
 * activities never share a presenter, though every presenter wraps the one view held by the
 * module.
 */
package com.talvirio.liebang.feature.home.pay.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity_MembersInjector;
import com.talvirio.liebang.feature.home.view.PayActivity;
import com.talvirio.liebang.feature.home.view.PayActivityMembersInjector;

public final class PayComponentImpl implements PayComponent {

    /**
     * Never null once built, since build() throws without it.
     */
    private PayRepositoryModule repositoryModule;

    private PayComponentImpl(PayComponentImpl.Builder builder) {
        initialize(builder);
    }

    public static PayComponentImpl.Builder builder() {
        return new PayComponentImpl.Builder();
    }

    private void initialize(final PayComponentImpl.Builder builder) {

        this.repositoryModule = builder.repositoryModule;
    }

    @Override
    public void inject(PayActivity view) {
        injectPayActivity(view);
    }

    @Override
    public void inject(EnterprisePayActivity enterprisePayActivity) {
        injectEnterprisePayActivity(enterprisePayActivity);
    }

    private PayActivity injectPayActivity(
            PayActivity instance) {
        // The proxy null-checks the presenter, so a null from the module throws before injection.
        PayActivityMembersInjector.injectField(
                instance, PayRepositoryFactory.proxyProvidePayRepository(repositoryModule));
        return instance;
    }

    private EnterprisePayActivity injectEnterprisePayActivity(EnterprisePayActivity enterprisePayActivity){
        EnterprisePayActivity_MembersInjector.injectPresenter(enterprisePayActivity, PayRepositoryFactory.proxyProvidePayRepository(repositoryModule));
        return enterprisePayActivity;
    }

    public static final class Builder {
        private PayRepositoryModule repositoryModule;

        private Builder() {}

        public PayComponent build() {
            // No default is made, because PayRepositoryModule needs a view in its constructor.
            if (repositoryModule == null) {
                throw new IllegalStateException(
                        PayRepositoryModule.class.getCanonicalName() + " must be set");
            }
            return new PayComponentImpl(this);
        }

        public Builder setRepositoryModule(PayRepositoryModule repositoryModule) {
            // A null module fails here with NullPointerException rather than later in build().
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }
    }
}
