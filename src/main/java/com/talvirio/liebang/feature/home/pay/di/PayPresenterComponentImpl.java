/*
 * Injects OrderPresenter with a pay model from PayServiceModule. That module takes no arguments,
 * so create() or a bare build() falls back to a new instance. Every inject call goes through
 * PayServiceFactory and receives a newly built PayRemoteSource.
 */
package com.talvirio.liebang.feature.home.pay.di;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.presenter.OrderPresenter;
import com.talvirio.liebang.feature.home.presenter.OrderPresenter_MembersInjector;

public final class PayPresenterComponentImpl implements PayPresenterComponent {

    private PayServiceModule serviceModule;

    private PayPresenterComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static PayPresenterComponentImpl.Builder builder() {
        return new Builder();
    }

    public static PayPresenterComponent create() {
        return builder().build();
    }

    private void initialize(final PayPresenterComponentImpl.Builder builder) {

        this.serviceModule = builder.serviceModule;
    }

    @Override
    public void inject(OrderPresenter presenComponent) {
        injectRxPresenter(presenComponent);
    }

    private OrderPresenter injectRxPresenter(
            OrderPresenter instance) {
        // The factory null-checks the model, so a null from providePayService throws before the
        // repository field is set.
        OrderPresenter_MembersInjector.injectRepository(
                instance, PayServiceFactory.proxyProvidePayService(serviceModule));
        return instance;
    }

    public static final class Builder {
        private PayServiceModule serviceModule;

        private Builder() {}

        public PayPresenterComponent build() {
            // A module given to setServiceModule is kept, and only an unset one is replaced by a
            // default.
            if (serviceModule == null) {
                this.serviceModule = new PayServiceModule();
            }
            return new PayPresenterComponentImpl(this);
        }

        public PayPresenterComponentImpl.Builder setServiceModule(
                PayServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
