/*
 * Implements CardComponent. A builder must receive a CardDataModule before build, and the
 * component keeps that module. Each inject call asks the module again for an EnterpriseListView
 * and hands it to the activity's members injector. No presenter is stored in the component, so
 * separate inject calls each trigger their own provideCardData call.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.view.MyAICardListActivity;
import com.talvirio.liebang.feature.enterprise.view.MyAICardListActivityMembersInjector;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivity;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivityMembersInjector;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivity;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * @see com.talvirio.liebang.feature.enterprise.card.inject.CardComponent
 */
public final class CardComponentImpl implements CardComponent {
    /**
     * Set once in initialize from the builder; build refuses a missing module, so the inject paths
     * never see a null module here.
     */
    private CardDataModule dataModule;

    private CardComponentImpl(CardComponentImplBuilder cardComponentImplBuilder) {
        initialize(cardComponentImplBuilder);
    }

    public static CardComponentImplBuilder builder() {
        return new CardComponentImplBuilder();
    }

    private void initialize(final CardComponentImplBuilder cardComponentImplBuilder) {
    this.dataModule = cardComponentImplBuilder.dataModule;
    }

    @Override
    public void inject(MyAICardListActivity aiCardListActivity) {
        // The returned instance is dropped; the activity is changed in place.
        injectMyAICardListActivity(aiCardListActivity);
    }

    @Override
    public void inject(ShareCardActivity shareCardActivity) {
        injectShareCardActivity(shareCardActivity);
    }

    @Override
    public void inject(MyClaimActivity myClaimActivity) {
        injectMyClaimActivity(myClaimActivity);
    }

    private MyAICardListActivity injectMyAICardListActivity(MyAICardListActivity instance) {
        // The presenter goes through CardDataModuleFactory, so a null from provideCardData throws
        // NullPointerException before the activity field is set.
        MyAICardListActivityMembersInjector.injectPresenter(instance, CardDataModuleFactory.proxyProvideCardData(dataModule));
        return instance;
    }

    private ShareCardActivity injectShareCardActivity(ShareCardActivity instance) {
        ShareCardActivityMembersInjector.injectPresenter(instance, CardDataModuleFactory.proxyProvideCardData(dataModule));
        return instance;
    }

    private MyClaimActivity injectMyClaimActivity(MyClaimActivity instance) {
        MyClaimActivityMembersInjector.injectPresenter(instance, CardDataModuleFactory.proxyProvideCardData(dataModule));
        return instance;
    }

    public static final class CardComponentImplBuilder {
        private CardDataModule dataModule;

        private CardComponentImplBuilder() {
        }

        public CardComponent build() {
            // There is no default because CardDataModule's only constructor needs an
            // EnterpriseDetailView, so a missing module fails here with IllegalStateException
            // rather than during injection.
            if (dataModule == null) {
                throw new IllegalStateException(CardDataModule.class.getCanonicalName() + " must be set");
            }
            return new CardComponentImpl(this);
        }

        public CardComponentImplBuilder setDataModule(CardDataModule dataModule) {
            // A null argument throws NullPointerException at once; calling this again replaces the
            // earlier module.
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }
}
