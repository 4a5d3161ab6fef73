/*
 * Declares one injection overload per enterprise activity, both served by EnterpriseSectionModule
 * and implemented by EnterpriseActivityInjector.
 */
package com.talvirio.liebang.feature.mine.di2;

import com.talvirio.liebang.feature.enterprise.view.EnterpriseCertificationActivity;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;

import dagger.Component;

@Component(
    modules = EnterpriseSectionModule.class
)
public interface EnterpriseActivitySubcomponent {
    void injectActivity(EnterpriseCertificationActivity activity);

    void injectActivity(EnterpriseInfoActivity activity);
}
