/*
 * Declares the component that injects a PeopleActivity's presenter, drawing on PresenterModule.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.view.PeopleActivity;

import dagger.Component;

@Component(modules = {PresenterModule.class})
public interface PeopleActivityComponent {

    void inject(PeopleActivity activity);

}
