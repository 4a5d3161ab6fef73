/*
 * Fills the presenter field of MyAICardListActivity from a Provider of
 * EnterpriseContract.EnterpriseListView under Dagger's MembersInjector contract. injectMembers
 * passes through injectActivity, which takes a new value from the provider on each call and hands
 * it to the static injectPresenter.
 */
package com.talvirio.liebang.feature.enterprise.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;

import javax.inject.Provider;

public final class MyAICardListActivityMembersInjector implements MembersInjector<MyAICardListActivity> {
    private final Provider<EnterpriseContract.EnterpriseListView> presenterProvider;

    public MyAICardListActivityMembersInjector(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyAICardListActivity> create(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        return new MyAICardListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyAICardListActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(MyAICardListActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package, and neither
     * argument is checked for null.
     */
    public static void injectPresenter(MyAICardListActivity instance, EnterpriseContract.EnterpriseListView presenter) {
        instance.presenter = presenter;
    }
}
