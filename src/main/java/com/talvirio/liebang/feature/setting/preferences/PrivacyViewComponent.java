/*
 * Declares the injector that fills a PrivacyPresenter's repository using the argument-free
 * PrivacyModule.
 */
package com.talvirio.liebang.feature.setting.preferences;

import com.talvirio.liebang.feature.setting.presenter.PrivacyPresenter;

import dagger.Component;

@Component(modules = PrivacyModule.class)
public interface PrivacyViewComponent {

    void inject(PrivacyPresenter presenter);
}
