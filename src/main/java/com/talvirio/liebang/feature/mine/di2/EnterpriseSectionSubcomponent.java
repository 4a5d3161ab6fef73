/*
 * Declares injection of OrganizationPresenter from EnterpriseModule, implemented by
 * EnterpriseSectionInjector.
 */
package com.talvirio.liebang.feature.mine.di2;

import com.talvirio.liebang.feature.mine.presenter.OrganizationPresenter;

import dagger.Component;

@Component(
    modules = EnterpriseModule.class
)
public interface EnterpriseSectionSubcomponent {
    void injectTarget(OrganizationPresenter target);
}
