/*
 * Injects the friend model into FriendListPresenter. Unlike the other components here, build needs
 * no arguments: a missing FriendModelModule is created with its no-argument constructor. Each
 * inject gets a new HomeFilterRemoteSource from the module. This component sets none of that
 * source's own members; HomeComponent.inject does.
 */
package com.talvirio.liebang.feature.home.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.presenter.FriendListPresenter;
import com.talvirio.liebang.feature.home.presenter.FriendListPresenter_MembersInjector;

public final class DaggerPayComponent implements PayComponent {
    private FriendModelModule friendModelModule;

    private DaggerPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() with a default module.
     */
    public static PayComponent create() {
        return new Builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.friendModelModule = builder.friendModelModule;

    }

    @Override
    public void inject(FriendListPresenter presenter) {
        injectPayView(presenter);
    }

    private FriendListPresenter injectPayView(FriendListPresenter instance) {
        FriendListPresenter_MembersInjector.injectRepository(
                instance, FriendModelFactory.proxyProvideFriendModel(friendModelModule));
        return instance;
    }

    public static final class Builder {
        private FriendModelModule friendModelModule;

        private Builder() {
        }

        public PayComponent build() {
            if (friendModelModule == null) {
                // A default module works here because FriendModelModule's constructor takes no
                // arguments.
                this.friendModelModule = new FriendModelModule();
            }
            return new DaggerPayComponent(this);
        }

        public Builder friendModelModule(FriendModelModule friendModelModule) {
            this.friendModelModule = Preconditions.checkNotNull(friendModelModule);
            return this;
        }
    }
}
