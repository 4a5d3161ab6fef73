/*
 * Injects a friend presenter into six screens: the classify, choice-expert, reservation-topic, ask
 * and topic-info activities and the expert fragment. The builder must receive a
 * FriendPresenterModule before build. Each inject call then asks that module for a presenter and
 * passes it to the screen's members injector. providePresenter creates a new FriendListPresenter
 * on every call, so each injection gets its own presenter, all built around the one view held by
 * the module.
 */
package com.talvirio.liebang.feature.home.di.component;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.home.view.AskActivityMembersInjector;
import com.talvirio.liebang.feature.home.view.ChoiceExpertActivity;
import com.talvirio.liebang.feature.home.view.ChoiceExpertActivityMembersInjector;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.home.view.ClassifyActivityMembersInjector;
import com.talvirio.liebang.feature.home.view.ExpertFragment;
import com.talvirio.liebang.feature.home.view.ExpertFragmentMembersInjector;
import com.talvirio.liebang.feature.home.view.ReservationTopicActivity;
import com.talvirio.liebang.feature.home.view.ReservationTopicActivityMembersInjector;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivityMembersInjector;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
    /**
     * Module taken at build time and shared by every inject call. It carries the view that each
     * new presenter is built around.
     */
    private FriendPresenterModule module;

    /**
     * Reached only through Builder.build, which has already checked that the module is set.
     */
    private DaggerHomeActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Copies the builder's module reference, so setting a different module on the builder
        // afterwards does not reach this component.
        this.module = builder.homeModule;
    }

    /**
     * Each public inject delegates to a private helper of the same type. The helpers return the
     * instance, but that result is not used.
     */
    @Override
    public void inject(ClassifyActivity activity) {
        injectClassifyActivity(activity);
    }

    @Override
    public void inject(ChoiceExpertActivity expertActivity) {
        injectChoiceExpertActivity(expertActivity);
    }

    @Override
    public void inject(ExpertFragment expertFragment) {
        injectExpertFragment(expertFragment);
    }

    @Override
    public void inject(ReservationTopicActivity reservationTopicActivity) {
        injectReservationTopicActivity(reservationTopicActivity);
    }

    @Override
    public void inject(AskActivity askActivity) {
        injectAskActivity(askActivity);
    }

    @Override
    public void inject(TopicInfoActivity topicInfoActivity) {
        injectTopicInfoActivity(topicInfoActivity);
    }

    private ClassifyActivity injectClassifyActivity(ClassifyActivity instance) {
        // Calls the module again here, so each injection, even into the same screen, gets a newly
        // created presenter.
        ClassifyActivityMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    private ChoiceExpertActivity injectChoiceExpertActivity(ChoiceExpertActivity instance) {
        ChoiceExpertActivityMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    private ExpertFragment injectExpertFragment(ExpertFragment instance) {
        ExpertFragmentMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    private ReservationTopicActivity injectReservationTopicActivity(ReservationTopicActivity instance) {
        ReservationTopicActivityMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    private AskActivity injectAskActivity(AskActivity instance) {
        AskActivityMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    private TopicInfoActivity injectTopicInfoActivity(TopicInfoActivity instance) {
        TopicInfoActivityMembersInjector.injectField(
                instance,
                FriendPresenterFactory.proxyProvidePresenter(module));
        return instance;
    }

    public static final class Builder {
        private FriendPresenterModule homeModule;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming FriendPresenterModule when no module was set.
         * The module needs a view, so it cannot be created by default.
         */
        public HomeActivityComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(FriendPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeActivityComponent(this);
        }

        public Builder friendPresenterModule(FriendPresenterModule homeModule) {
            // Rejects null immediately, so the check in build only catches a module that was never
            // set.
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }
    }
}
