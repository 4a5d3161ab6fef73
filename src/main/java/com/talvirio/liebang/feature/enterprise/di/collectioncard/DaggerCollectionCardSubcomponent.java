package com.talvirio.liebang.feature.enterprise.di.collectioncard;

import com.talvirio.liebang.feature.enterprise.model.OrganizationRepository;
import com.talvirio.liebang.feature.enterprise.model.OrganizationRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Injects the service field of an OrganizationRepository from an AppComponent. The builder must be
 * given the AppComponent; build() throws IllegalStateException without it. Each inject passes the
 * component's organizationService() to OrganizationRepositoryMembersInjector. CollectionCardModule
 * builds the repository with new and injects nothing into it, so this component is the separate
 * step that sets that field.
 */
public final class DaggerCollectionCardSubcomponent implements CollectionCardSubcomponent {
    private AppComponent appComponent;

    private DaggerCollectionCardSubcomponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Only the AppComponent reference is kept here; no service object is stored in this
        // component.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(OrganizationRepository repository) {
        injectOrganizationRepository(repository);
    }

    private OrganizationRepository injectOrganizationRepository(OrganizationRepository instance) {
        // organizationService() is read on every inject, and a null result throws NullPointerException instead
        // of leaving the field empty.
        OrganizationRepositoryMembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.organizationService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public CollectionCardSubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollectionCardSubcomponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException, before build()
            // performs its own check.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
