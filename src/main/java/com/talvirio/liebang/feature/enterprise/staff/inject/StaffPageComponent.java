/*
 * Dagger component using StaffModule that sets the staff service of a StaffPresenter.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.presenter.StaffPresenter;

import dagger.Component;

@Component(
        modules = StaffModule.class
)
public interface StaffPageComponent {

    void inject(StaffPresenter staffPresenter);
}
