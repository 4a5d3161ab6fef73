/*
 * Declares the single injection entry point for EditEducationActivity, backed by
 * EducationSectionModule and implemented by EditEducationActivityInjector.
 */
package com.talvirio.liebang.feature.mine.di;

import com.talvirio.liebang.feature.mine.view.EditEducationActivity;

import dagger.Component;

@Component(
    modules = EducationSectionModule.class
)
public interface EditEducationActivitySubcomponent {
    void injectActivity(EditEducationActivity activity);
}
