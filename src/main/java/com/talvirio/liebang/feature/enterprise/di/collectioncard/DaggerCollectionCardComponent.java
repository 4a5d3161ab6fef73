package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.view.CollectionCardActivity;
import com.talvirio.liebang.feature.enterprise.view.CollectionCardActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects a CollectionCardActivity with its presenter. The builder must receive a
 * CollectionCardPresenterModule, because that module carries the detail view and has no default.
 * Each inject call asks the module for a new OrganizationPresenter and passes it to
 * CollectionCardActivity_MembersInjector.
 */
public final class DaggerCollectionCardComponent implements CollectionCardComponent {
    private CollectionCardPresenterModule presenterModule;

    private DaggerCollectionCardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.presenterModule = builder.presenterModule;
    }

    @Override
    public void inject(CollectionCardActivity collectionCardActivity) {
        injectCollectionCardActivity(collectionCardActivity);
    }

    private CollectionCardActivity injectCollectionCardActivity(CollectionCardActivity instance) {
        // Every inject builds a new OrganizationPresenter, all of them around the one view held by
        // the module.
        CollectionCardActivity_MembersInjector.injectPresenter(instance, CollectionCardPresenterModule_Factory.providePresenter(presenterModule));
        return instance;
    }

    public static final class Builder {
        private CollectionCardPresenterModule presenterModule;

        private Builder() {
        }

        public CollectionCardComponent build() {
            if (presenterModule == null) {
                // Unlike the child component, there is no default module to fall back on, so a
                // missing module fails here with IllegalStateException rather than later during
                // inject.
                throw new IllegalStateException(CollectionCardPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollectionCardComponent(this);
        }

        public Builder presenterModule(CollectionCardPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }
    }
}
