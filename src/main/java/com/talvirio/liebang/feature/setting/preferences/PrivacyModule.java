/*
 * Supplies the privacy model as a new PrivacyRepo on each call. It has no state and no constructor
 * arguments, so components can default it.
 */
package com.talvirio.liebang.feature.setting.preferences;

import com.talvirio.liebang.feature.setting.model.PrivacyRepo;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivacyModule {

    @Provides
    public PrivacyContract.PrivacyModel providePrivacyModel(){
        return new PrivacyRepo();
    }
}
