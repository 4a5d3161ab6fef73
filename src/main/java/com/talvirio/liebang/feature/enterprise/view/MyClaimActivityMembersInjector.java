/*
 * Fills the presenter field of MyClaimActivity from a Provider of
 * EnterpriseContract.EnterpriseListView under Dagger's MembersInjector contract. injectMembers
 * passes through injectActivity, which takes a new value from the provider on each call and hands
 * it to the static injectPresenter.
 */
package com.talvirio.liebang.feature.enterprise.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;

import javax.inject.Provider;

public final class MyClaimActivityMembersInjector implements MembersInjector<MyClaimActivity> {
    private final Provider<EnterpriseContract.EnterpriseListView> presenterProvider;

    public MyClaimActivityMembersInjector(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyClaimActivity> create(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        return new MyClaimActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyClaimActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(MyClaimActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so it must be reachable from this package, and neither argument
     * is null-checked.
     */
    public static void injectPresenter(MyClaimActivity instance, EnterpriseContract.EnterpriseListView presenter) {
        instance.presenter = presenter;
    }
}
