/*
 * Declares the injector for the privacy policy and settings screens, each given a privacy
 * presenter built from PrivacyPresenterModule.
 */
package com.talvirio.liebang.feature.setting.preferences;

import com.talvirio.liebang.feature.setting.view.PrivacyPolicyActivity;
import com.talvirio.liebang.feature.setting.view.SettingActivity;

import dagger.Component;

@Component(modules = PrivacyPresenterModule.class)
public interface PrivacyComponent {

    void inject(PrivacyPolicyActivity activity);

    void inject(SettingActivity activity);

}
