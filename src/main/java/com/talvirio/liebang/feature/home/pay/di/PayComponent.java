/*
 * Declares injection entry points that give a pay presenter, built from PayRepositoryModule, to
 * the home pay activity and the enterprise pay activity.
 */
package com.talvirio.liebang.feature.home.pay.di;

import com.talvirio.liebang.feature.enterprise.view.EnterprisePayActivity;
import com.talvirio.liebang.feature.home.view.PayActivity;

import dagger.Component;

/**
 * 支付组件
 *
 */
@SuppressWarnings("all")
@Component(modules = PayRepositoryModule.class)
public interface PayComponent {
    void inject(PayActivity visitPlanActivity);

    void inject(EnterprisePayActivity enterprisePayActivity);
}
