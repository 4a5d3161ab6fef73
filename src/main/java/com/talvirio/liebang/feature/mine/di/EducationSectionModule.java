/*
 * Keeps the view given at construction and passes it to a new EducationPresenter on every
 * provideSection call, so all presenters from one module share that view.
 */
package com.talvirio.liebang.feature.mine.di;

import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.presenter.EducationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EducationSectionModule {
    private final EducationContract.View2 dependency;

    public EducationSectionModule(EducationContract.View2 dependency) {
        this.dependency = dependency;
    }

    @Provides
    public EducationContract.Presenter provideSection() {
        return new EducationPresenter(dependency);
    }
}
