/*
 * Declares a component built from CertificationModule whose single method fills a
 * MineInfoPresenter's service dependency.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.presenter.MineInfoPresenter;

import dagger.Component;

@Component(modules = {CertificationModule.class})
public interface CertificationDataInjector {
    void injectCertificationData(MineInfoPresenter mineInfoPresenter);
}
