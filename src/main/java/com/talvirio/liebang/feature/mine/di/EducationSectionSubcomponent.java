/*
 * Declares injection of EducationPresenter from EducationModule; EducationSectionInjector
 * implements it.
 */
package com.talvirio.liebang.feature.mine.di;

import com.talvirio.liebang.feature.mine.presenter.EducationPresenter;

import dagger.Component;

@Component(
    modules = EducationModule.class
)
public interface EducationSectionSubcomponent {
    void injectTarget(EducationPresenter target);
}
