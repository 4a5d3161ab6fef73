package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.presenter.OrganizationPresenter;
import com.talvirio.liebang.feature.enterprise.presenter.OrganizationPresenterMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects OrganizationPresenter instances with a CardRepository. The builder settles which
 * CollectionCardModule to use, initialize copies it into the component, and each inject call asks
 * the module for a fresh repository and passes it to OrganizationPresenterMembersInjector. Because
 * the module has a no-argument constructor, create() works with no setup.
 */
public final class DaggerCollectionCardChildComponent implements CollectionCardChildComponent {
    private CollectionCardModule module;

    private DaggerCollectionCardChildComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static CollectionCardChildComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(OrganizationPresenter organizationPresenter) {
        injectOrganizationPresenter(organizationPresenter);
    }

    private OrganizationPresenter injectOrganizationPresenter(OrganizationPresenter instance) {
        // The repository is built at injection time, so two inject calls produce two separate
        // OrganizationRepository objects.
        OrganizationPresenterMembersInjector.injectRepository(instance, CollectionCardModule_ProvideCardRepositoryFactory.provideCardRepository(module));
        return instance;
    }

    public static final class Builder {
        private CollectionCardModule module;

        private Builder() {
        }

        public CollectionCardChildComponent build() {
            if (module == null) {
                this.module = new CollectionCardModule();
            }
            return new DaggerCollectionCardChildComponent(this);
        }

        public Builder module(CollectionCardModule module) {
            // Passing null throws immediately instead of falling back to the default module that
            // build() would create.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
