/*
 * Declares the roles of the staff screen. A repository loads staff for a StaffBo query, looks up a
 * staff id and saves a staff member, each as an RxJava Observable. A list-side Callback interface
 * handles search results, errors and pages. A detail view handles staff lists, names, empty states
 * and the added-staff event.
 */
package com.talvirio.liebang.feature.enterprise.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;

import io.reactivex.Observable;

import java.util.List;

public interface StaffContract {

    interface StaffRepository{
        Observable<List<StaffBo>> loadStaff(StaffBo staffBo);

        Observable<String> loadStaffId(StaffBo organizationBo);

        Observable<String> saveStaff(StaffBo staffBo);
    }
    interface StaffListView extends Callback{
        void showSearchResult(String fullName, String staffId);

        void showError(String msg);

        /**
         * Unlike the page methods of the other contracts, both page calls here take an extra
         * Integer page next to pageNo and pageIndex.
         */
        void showEmptyPage(int pageNo, int pageIndex, String organizationId, Integer page);

        void showPage(int pageNo, int pageIndex, String organizationId, Integer page);

    }

    /**
     * showNoStaff shows an empty staff list; onStaffAdded follows a staff member added by number.
     */
    interface StaffDetailView extends BaseView {
        void showStaff(List<StaffBo> staff);

        void showError(String msg);

        void showMoreStaff(List<StaffBo> staff);

        void showName(String organizationName);

        void showTitle(String organizationTitle);

        void showNoStaff();

        void onStaffAdded();

        void showEmpty();
    }
}
