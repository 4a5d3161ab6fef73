/*
 * Implements the staff repository contract over EnterpriseApi. Listing goes to listStaff, adding
 * to addStaff and removal to removeStaff, and each result is scheduled through
 * RxSchedulers.applySchedulers. The constructor fills service through a staff-profile component
 * built from ServiceHolder.getService(), so no setup call is needed before use.
 */
package com.talvirio.liebang.feature.enterprise.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.feature.enterprise.contract.StaffContract;
import com.talvirio.liebang.feature.enterprise.staff.inject.StaffProfileComponentImpl;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class StaffRepositoryImpl implements StaffContract.StaffRepository {

    @Inject
    EnterpriseApi service;

    @Inject
    public StaffRepositoryImpl() {
        //通过Dagger组件注入service
        StaffProfileComponentImpl.builder()
                .setAppDependency(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<List<StaffBo>> loadStaff(StaffBo staff) {
        return service
                .listStaff(staff)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> loadStaffId(StaffBo staff) {
        // Sends staff to addStaff and emits the service's string reply.
        return service
                .addStaff(staff)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> saveStaff(StaffBo staff) {
        // Sends staff to removeStaff. The returned Observable emits the reply string.
        return service
                .removeStaff(staff)
                .compose(RxSchedulers.applySchedulers());
    }
}
