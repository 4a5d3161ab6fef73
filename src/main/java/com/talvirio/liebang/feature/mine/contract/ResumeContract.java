/*
 * Declares the roles for the résumé screen. The presenter saves work, education, basic, contact
 * and auth details, and loads work and education lists, the user card and the auth state. The
 * model maps each of these to an Observable. The view renders the results, an empty list, a save
 * success or the end of a refresh. Most saves pass each field as a separate string, while
 * submitWork, submitEducation and submitAllAuth take whole objects.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;

import io.reactivex.Observable;

import java.util.List;

public interface ResumeContract {

    interface View2 extends BaseView {

        /**
         * show work detail
         */
        void showWork(WorkBo work);

        /**
         * show education
         */
        void showEducation(EducationBo education);

        void showMessage(String message);

        /**
         * show auth state
         */
        void showAuthState(AuthStateBo authState);

        void showUserCard(UserCardBo userCard);

        void showWorkList(List<WorkBo> works);

        void showEducationList(List<EducationBo> educations);

        /**
         * deal with empty list
         */
        void onLoadEmpty();

        void onSaveSuccess();

        /**
         * Lets the view end its refresh state once loading finishes.
         */
        void onRefreshDone();
    }

    interface Presenter extends Callback {

        /**
         * submit workInfo
         */
        void saveWorkInfo(String isFullTime, String startAge, String endAge, String isNeedAll, String state, String workType, String salary, String regTime, String workAddress, String contractResume, String contractContent, String advisory );

        void saveEducationInfo(String headPath, String userName, String classifyIds, String industry, String city, String address, String mobile, String email, String wechat, String cardNumber, String cardPath);

        void saveBasicInfo(String name, String gender, String birthday, String phone, String email);

        void loadWorkList();

        /**
         * delete work
         */
        void loadDetail(String workId);

        void deleteWork(String eduId);

        /**
         * save workHistory
         */
        void saveWorkHistory(String sortNo,String workNum,String licenseTypes);

        /**
         * Its model counterpart is submitIdentity, which takes the same three strings.
         */
        void saveContact(String sortNo, String eduNum, String licenseTypes);

        void saveAuthInfo(String authType, String authValue);

        void loadEducationList();

        /**
         * 获取名片
         */
        void loadUserCard();

        /**
         * 加载认证状态
         */
        void loadAuthState();

        /**
         * 加载所有字段
         */
        void loadAll();
    }

    interface Model {
        /**
         * Emits the WorkBo back, while the field-by-field methods below emit only a string.
         */
        Observable<WorkBo> submitWork(WorkBo work);
        /**
         * Takes the same twelve strings, in the same order, as saveWorkInfo.
         */
        Observable<String> submitWorkInfo(String isFullTime, String startAge, String endAge, String isNeedAll, String state, String workType, String salary, String regTime, String workAddress, String contractResume, String contractContent, String advisory );
        /**
         * Mirrors saveEducationInfo's eleven strings in order.
         */
        Observable<String> submitEducationInfo(String headPath, String userName, String classifyIds, String industry, String city, String address, String mobile, String email, String wechat, String cardNumber, String cardPath);
        /**
         * Mirrors saveBasicInfo's five strings.
         */
        Observable<String> submitBasicInfo(String name, String gender, String birthday, String phone, String email);
        Observable<List<WorkBo>> fetchWorkList();
        Observable<String> submitWorkHistory(String sortNo,String workNum,String licenseTypes);
        Observable<String> submitIdentity(String sortNo, String eduNum, String licenseTypes);
        Observable<EducationBo> submitEducation(EducationBo education);
        Observable<List<EducationBo>> fetchEducationList();
        Observable<AuthStateBo> fetchAuthState();
        /**
         * fetchUserCard and fetchUserCardInfo both emit a UserCardBo.
         */
        Observable<UserCardBo> fetchUserCard();
        Observable<UserCardBo> fetchUserCardInfo();
        // 提交所有字段
        Observable<String> submitAllAuth(AllAuthBo authBo);

    }


}
