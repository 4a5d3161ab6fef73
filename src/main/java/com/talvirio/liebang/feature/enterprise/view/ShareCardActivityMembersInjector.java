/*
 * Fills the presenter field of ShareCardActivity from a Provider of
 * EnterpriseContract.EnterpriseListView under Dagger's MembersInjector contract. injectMembers
 * passes through injectActivity, which takes a new value from the provider on each call and hands
 * it to the static injectPresenter.
 */
package com.talvirio.liebang.feature.enterprise.view;

import dagger.MembersInjector;

import com.talvirio.liebang.feature.enterprise.contract.EnterpriseContract;

import javax.inject.Provider;

public final class ShareCardActivityMembersInjector implements MembersInjector<ShareCardActivity> {
    private final Provider<EnterpriseContract.EnterpriseListView> presenterProvider;

    public ShareCardActivityMembersInjector(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareCardActivity> create(Provider<EnterpriseContract.EnterpriseListView> presenterProvider) {
        return new ShareCardActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareCardActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ShareCardActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package, and neither
     * argument is null-checked.
     */
    public static void injectPresenter(ShareCardActivity instance, EnterpriseContract.EnterpriseListView presenter) {
        instance.presenter = presenter;
    }
}
