/*
 * Contract between a screen that lists friend and staff applications, its presenter and its data
 * source. The presenter receives plain page numbers, a list type and application ids. The
 * Repository takes PageBo and IssuesBo objects and answers with RxJava Observables: lists for
 * fetching, a String for each agree or refuse call. The view has show/append pairs, so a first
 * page can replace the list while later pages are added to it. It also has one success callback
 * for each of the four agree/refuse actions, plus error, toast and message outlets.
 */
package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息
 */
public interface ApplyContract {
    /**
     * The show methods replace what is displayed and the append methods add to it, so a first load
     * and a load-more of the same kind go to different methods. The four on...Agreed/Refused
     * callbacks each match one Repository action.
     */
    interface View2 extends BaseView {

        /**
         * 清空所有数据
         */
        void clearList();
        /**
         * 请求错误，异常等
         */
        void showError(String msg);

        /**
         * 显示用户好友申请列表
         */
        void showFriendApplications(List<IssuesBo.ApplicationFriendBean> data);

        /**
         * 显示用户店员申请列表
         */
        void showStaffApplications(List<IssuesBo.ApplicationStaffBean> data);

        /**
         * 加载更多好友申请
         */
        void appendFriendApplications(List<IssuesBo.ApplicationFriendBean> data);

        /**
         * 加载更多店员申请
         */
        void appendStaffApplications(List<IssuesBo.ApplicationStaffBean> data);

        /**显示Toast消息*/
        void showToast(String msg);
        /**显示提示消息*/
        void showMessage(String msg);

        /** 同意好友申请成功 */
        void onFriendApplicationAgreed();

        /** 拒绝好友申请成功 */
        void onFriendApplicationRefused();

        /** 同意店员申请成功 */
        void onStaffApplicationAgreed();

        /** 拒绝店员申请成功 */
        void onStaffApplicationRefused();
    }

    /**
     * Paging comes in as a PageBo rather than the Presenter's int page and pageSize. Agree and
     * refuse take a whole IssuesBo rather than an id, and each emits a String.
     */
    interface Repository {
        /**
         * 读取用户的好友申请列表
         *
         * @param pageBo 页码
         */
        Observable<List<IssuesBo.ApplicationFriendBean>> fetchFriendApplications(PageBo pageBo);

        /**
         * 读取用户的店员申请列表
         *
         * @param pageBo 页码
         */
        Observable<List<IssuesBo.ApplicationStaffBean>> fetchStaffApplications(PageBo pageBo);

        /**
         * 同意好友申请
         */
        Observable<String> agreeFriendApplication(IssuesBo friendApplicationBo);

        /**
         * 同意店员申请
         */
        Observable<String> agreeStaffApplication(IssuesBo staffApplicationBo);

        /**
         * 拒绝好友申请
         */
        Observable<String> refuseFriendApplication(IssuesBo friendApplicationBo);

        /**
         * 拒绝店员申请
         */
        Observable<String> refuseStaffApplication(IssuesBo staffApplicationBo);

    }

    /**
     * type chooses which list is loaded, and load and loadMore take the same page and pageSize.
     * The four actions take an application id.
     */
    interface Presenter extends Callback {

        /**
         * 读取申请列表
         */
        void loadApplications(int page, int pageSize, int type);

        /**
         * 加载更多
         */
        void loadMoreApplications(int page, int pageSize, int type);

        /**
         * 同意好友申请
         */
        void passFriendApplication(String applicationId);

        /**
         * 拒绝好友申请
         */
        void ignoreFriendApplication(String applicationId);

        /**
         * 同意店员申请
         */
        void passStaffApplication(String applicationId);

        /**
         * 拒绝店员申请
         */
        void ignoreStaffApplication(String applicationId);
    }
}
