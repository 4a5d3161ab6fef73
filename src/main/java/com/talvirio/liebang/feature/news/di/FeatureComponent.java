/*
 * Declares a component scoped by ComponentScope that takes its bindings from AppComponent and
 * fills the service field of a VisitorModel.
 */
package com.talvirio.liebang.feature.news.di;

import com.ixrefen.framework.di.scope.ComponentScope;
import com.talvirio.liebang.feature.news.model.VisitorModel;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@ComponentScope
public interface FeatureComponent {
    void inject(VisitorModel model);
}
