/*
 * Declares the roles for viewing and editing one education record. The presenter loads, saves or
 * removes a record by id. The model submits it either as an EducationBo or as separate string
 * fields. The view shows the record or a message, or ends its submit progress.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.EducationBo;

import io.reactivex.Observable;

public interface EducationContract {

    interface View2 extends BaseView {

        /**
         * show education
         */
        void showEducation(EducationBo education);

        void showMessage(String message);

        void hideSubmitProgress();
    }

    interface Presenter extends Callback {

        /**
         * delete education
         */
        void loadEducation(String eduId);

        /**
         * save education
         */
        void saveEducation(String sortNo, String license, String eduName, String eduEndTime, String eduNo, String eduType, String eduBg);
        /**
         * Takes the same seven fields as saveEducation, plus the eduId of the record.
         */
        void saveEducationDetail(String sortNo, String license, String eduName, String eduEndTime, String eduNo, String eduType, String eduBg,String eduId);

        /**
         * update educationStatus
         */
        void deleteEducation(String eduId, int status);
    }

    interface Model {
        Observable<EducationBo> submitEducation(EducationBo educationBo);
        Observable<String> submitEducationDetail(String sortNo, String license, String eduName, String eduEndTime, String eduNo, String eduType, String eduBg);
        Observable<String> submitEducationUpdate(EducationBo educationBo);
        /**
         * Mirrors saveEducationDetail's parameter list, with eduId last.
         */
        Observable<String> submitEducationRecord(String sortNo, String license, String eduName, String eduEndTime, String eduNo, String eduType, String eduBg,String eduId);
    }
}
