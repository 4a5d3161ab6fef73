/*
 * Supplies the pay model as a new PayRemoteSource per call. Its argument-free constructor lets
 * PayPresenterComponentImpl create it as a default.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.home.contract.PayContract;
import com.talvirio.liebang.feature.home.remote.PayRemoteSource;

import dagger.Module;
import dagger.Provides;

@Module
public class PayServiceModule {

    @Provides
    public PayContract.PayModel providePayService() {
        return new PayRemoteSource();
    }

}
