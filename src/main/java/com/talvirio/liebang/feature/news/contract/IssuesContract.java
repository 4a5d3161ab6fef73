/*
 * Contract for a screen of pending friend and staff applications. Unlike ApplyContract, everything
 * is loaded in one unpaged loadIssues call that yields a single IssuesBo. Pass and refuse actions
 * for both kinds each emit a String from the Repository and have their own view callback.
 */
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
    interface View2 extends BaseView {
        /**
         * Failure text from any request goes here; showMessage carries other notices.
         */
        void showFailure(String msg);
        void onStaffApplicationRefused();
        void onFriendApplicationRefused();
        void onFriendApplicationPassed(); /* 好友申请已通过*/
        void clearList(); /* 清空数据列表*/
        void showMessage(String msg);
        /**
         * 没有店员申请
         * */
        void showStaffEmpty();
        /**
         * 申请处理成功
         * */
        void onStaffApplicationPassed();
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
     * loadIssues takes no page argument and returns one IssuesBo holding all the data. The four
     * actions each take that same IssuesBo type.
     */
    interface Repository {

        /**
         * 请求列表数据
         */
        Observable<IssuesBo> loadIssues();
        Observable<String> refuseFriendApplication(IssuesBo bo);
        Observable<String> passFriendApplication(IssuesBo bo);
        Observable<String> passStaffApplication(IssuesBo bo);
        Observable<String> refuseStaffApplication(IssuesBo bo);

    }

    /**
     * The actions are keyed by a String the parameter calls userId, while the Repository expects
     * an IssuesBo. refresh has no paging parameters.
     */
    interface Presenter extends Callback {
        void refuseFriendApplication(String userId);
        void refresh();
        void passFriendApplication(String userId);
        void passStaffApplication(String userId);
        void refuseStaffApplication(String userId);

    }

}
