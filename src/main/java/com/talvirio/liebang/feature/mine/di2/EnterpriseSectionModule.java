/*
 * Keeps the view given at construction and passes it to a new OrganizationPresenter on every
 * provideSection call, so every presenter from one module shares that view.
 */
package com.talvirio.liebang.feature.mine.di2;

import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.presenter.OrganizationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseSectionModule {
    private final OrganizationContract.View2 dependency;

    public EnterpriseSectionModule(OrganizationContract.View2 dependency) {
        this.dependency = dependency;
    }

    @Provides
    public OrganizationContract.Presenter provideSection() {
        return new OrganizationPresenter(dependency);
    }
}
