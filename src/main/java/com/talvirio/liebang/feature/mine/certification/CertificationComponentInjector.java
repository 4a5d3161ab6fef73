package com.talvirio.liebang.feature.mine.certification;

import com.ixrefen.framework.di.scope.FeatureScope;
import com.talvirio.liebang.feature.mine.repository.MineRepository;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/**
 * Sets a MineRepository's API service from the userService() instance that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
@FeatureScope
public interface CertificationComponentInjector {
    void injectCertificationServices(MineRepository mineRepository);
}
