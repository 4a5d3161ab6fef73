/*
 * Declares the roles for a single work entry. The presenter creates a work item, saves its
 * details, updates its status or deletes it. The model submits it either as a WorkBo or as
 * separate strings. The view shows the item or a message, or ends its submit progress.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.WorkBo;

import io.reactivex.Observable;

public interface WorkContract {

    interface View2 extends BaseView {

        /**
         * show work
         */
        void showWork(WorkBo work);

        void showMessage(String message);

        /**
         * hide submit progress
         */
        void hideSubmitProgress();
    }

    interface Presenter extends Callback {

        /**
         * update work status
         */
        void updateWorkStatus(String workId, int status);

        /**
         * delete work
         */
        void deleteWork(String workId);

        /**
         * create work
         */
        void saveWork(String workType, String workTime, String startTime, String endTime, String control, String salary);

        /**
         * submit workDetail
         */
        void saveWorkDetail(String isFullTime, String startAge, String endAge, String isNeedAll, String state,String workType,String workId);

    }

    interface Model {
        Observable<WorkBo> submitWork(WorkBo workBo);
        Observable<String> submitWorkDetail(String workType, String workTime, String startTime, String endTime, String control, String salary);
        Observable<String> submitWorkInfo(String workId,String workType,String isFullTime, String startAge, String endAge, String isNeedAll, String state);
        Observable<String> updateWork(WorkBo workBo);
    }
}
