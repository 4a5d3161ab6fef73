/*
 * Dagger component using StaffDataModule that sets the presenter of an
 * EnterpriseStaffManageActivity.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.view.EnterpriseStaffManageActivity;

import dagger.Component;

@Component(
        modules = StaffDataModule.class
)
public interface StaffManageComponent {

    void inject(EnterpriseStaffManageActivity enterpriseStaffManageActivity);
}
