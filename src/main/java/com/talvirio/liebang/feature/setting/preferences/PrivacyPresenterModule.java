/*
 * Carries the privacy view that every presenter it builds is bound to. The module must be
 * constructed with that view before a PrivacyComponent can be built.
 */
package com.talvirio.liebang.feature.setting.preferences;

import com.talvirio.liebang.feature.setting.contract.PrivacyContract;
import com.talvirio.liebang.feature.setting.presenter.PrivacyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivacyPresenterModule {

    private final PrivacyContract.PrivacyView mView;

    public PrivacyPresenterModule(PrivacyContract.PrivacyView mView) {
        this.mView = mView;
    }

    /**
     * Creates a new PrivacyPresenter on each call.
     */
    @Provides
    public PrivacyContract.PrivacyPresenter providePresenter(){
        return new PrivacyPresenter(mView);
    }
}
