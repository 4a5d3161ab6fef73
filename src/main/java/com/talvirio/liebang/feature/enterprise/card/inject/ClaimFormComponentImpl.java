/*
 * Implements ClaimFormComponent by taking a required AppComponent through its builder. On each
 * inject call it copies that component's organization service into the given AiCardRepository
 * through AiCardRepositoryMembersInjector. Nothing else is built or held, so the repository
 * receives whatever service AppComponent returns at the moment of injection.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.model.AiCardRepository;
import com.talvirio.liebang.feature.enterprise.model.AiCardRepositoryMembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * @see com.talvirio.liebang.feature.enterprise.card.inject.ClaimFormComponent
 */
public final class ClaimFormComponentImpl implements ClaimFormComponent {
    /**
     * Only organizationService() is used. It is read again on every inject call, not cached.
     */
    private AppComponent appDependency;

    private ClaimFormComponentImpl(ClaimFormComponentImplBuilder claimFormComponentImplBuilder) {
        initialize(claimFormComponentImplBuilder);
    }

    public static ClaimFormComponentImplBuilder builder() {
        return new ClaimFormComponentImplBuilder();
    }

    private void initialize(final ClaimFormComponentImplBuilder claimFormComponentImplBuilder) {
        // The builder has already refused null, so appDependency is non-null from here on.
        this.appDependency = claimFormComponentImplBuilder.appDependency;
    }

    @Override
    public void inject(AiCardRepository alsoStaffRepository) {
        // The returned instance is dropped; the repository is changed in place.
        injectAlsoStaffRepository(alsoStaffRepository);
    }

    /**
     * If organizationService() returns null, a NullPointerException with this message is thrown before the
     * repository's field is set.
     */
    private AiCardRepository injectAlsoStaffRepository(AiCardRepository instance) {
        AiCardRepositoryMembersInjector.injectService(instance, Preconditions.checkNotNull(appDependency.organizationService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class ClaimFormComponentImplBuilder {
        private AppComponent appDependency;

        private ClaimFormComponentImplBuilder() {
        }

        public ClaimFormComponent build() {
            // AppComponent has no default, so calling build without setAppDependency fails here
            // with IllegalStateException naming the AppComponent class.
            if (appDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ClaimFormComponentImpl(this);
        }

        public ClaimFormComponentImplBuilder setAppDependency(AppComponent appDependency) {
            // A null argument throws NullPointerException at once instead of surfacing at build
            // time; a later call replaces the earlier value.
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }
    }
}
