/*
 * Declares a component, built from a ModelModule, that puts a presenter into a VisitorsFragment.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.view.VisitorsFragment;

import dagger.Component;

@Component(modules = ModelModule.class)
public interface VisitorsComponent {
    void inject(VisitorsFragment fragment);
}
