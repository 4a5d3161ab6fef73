package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.IssuesBo;

import io.reactivex.Observable;

import java.util.List;

/**
 * 近期事件
 * 好友申请清单
 */
public interface IssuesContract {
    /**
     * View for pending friend and staff applications. The two kinds are shown through separate
     * callbacks, showFriendApplications and showStaffApplications.
     */
    interface View2 extends BaseView {
        void showFailure(String msg);
        void showEmptyView();
        void hideEmptyView();
        void onRefreshComplete(); /* 刷新完成*/
        void clearList(); /* 清空数据列表*/
        void showMessage(String msg);
        /**
         * 没有店员申请
         * */
        void showStaffEmpty();
        /**
         * 申请处理成功
         * */
        void onIssueRefused();
        /**
         * 显示用户好友申请列表
         */
        void showFriendApplications(List<IssuesBo.ApplicationFriendBean> data);

        /**
         * 显示用户店员申请列表
         */
        void showStaffApplications(List<IssuesBo.ApplicationStaffBean> data);

    }

    /**
     * Every call returns a y stream. The four action calls each take a whole IssuesBo and yield a
     * String.
     */
    interface Repository {

        /**
         * 请求列表数据
         */
        Observable<IssuesBo> loadIssues();
        Observable<String> submitIssue(IssuesBo bo);
        Observable<String> acceptIssue(IssuesBo bo);
        Observable<String> refuseIssue(IssuesBo bo);
        Observable<String> deleteIssue(IssuesBo bo);

    }

    /**
     * Actions take a user id string. The presenter is built around its View by
     * PendingIssuesPresenterModule.
     */
    interface Presenter extends Callback {
        void requestFriendList(String userId);
        void refresh();
        void requestStaffList(String userId);
        void agreeIssue(String userId);
        void rejectIssue(String userId);

    }

}
