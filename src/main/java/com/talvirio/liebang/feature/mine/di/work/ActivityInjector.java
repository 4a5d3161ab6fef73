/*
 * Dagger component that fills an EditWorkActivity's injected members using the presenter that
 * ApiModule provides.
 */
package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.view.EditWorkActivity;
import dagger.Component;

@Component(modules = ApiModule.class)
public interface ActivityInjector {

    void injectActivity(EditWorkActivity target);

}
