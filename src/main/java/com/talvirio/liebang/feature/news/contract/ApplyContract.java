package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.a.y;

import java.util.List;

/**
 * 消息
 */
public interface ApplyContract {
    /**
     * Friend and staff applications have parallel show/append pairs. Show replaces the current
     * list and append adds a loaded page. showNoMoreView and onLoadMoreComplete end a load-more.
     */
    interface View extends BaseView {

        /**刷新结束*/
        void onRefreshComplete();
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
        /**
         * 展示没有更多的视图
         * */
        void showNoMoreView();
        /**
         * 展示没有数据
         * */
        void showEmptyView();
        void onLoadMoreComplete();
    }

    /**
     * The two fetch calls are paged through PageBo. The agree and refuse calls take an IssuesBo,
     * with separate friend and staff variants.
     */
    interface Repository {
        /**
         * 读取用户的好友申请列表
         *
         * @param pageBo 页码
         */
        y<List<IssuesBo.ApplicationFriendBean>> fetchFriendApplications(PageBo pageBo);

        /**
         * 读取用户的店员申请列表
         *
         * @param pageBo 页码
         */
        y<List<IssuesBo.ApplicationStaffBean>> fetchStaffApplications(PageBo pageBo);

        /**
         * 同意好友申请
         */
        y<String> agreeFriendApplication(IssuesBo friendApplicationBo);

        /**
         * 同意店员申请
         */
        y<String> agreeStaffApplication(IssuesBo staffApplicationBo);

        /**
         * 拒绝好友申请
         */
        y<String> refuseFriendApplication(IssuesBo friendApplicationBo);

        /**
         * 拒绝店员申请
         */
        y<String> refuseStaffApplication(IssuesBo staffApplicationBo);

    }

    /**
     * type chooses which list is loaded, and load and loadMore take the same page and pageSize.
     * ignoreApplication takes an object id, while the other actions take an application id.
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
        void acceptApplication(String applicationId);

        /**
         * 拒绝好友申请
         */
        void rejectApplication(String applicationId);

        /**
         * 删除好友通知
         */
        void deleteApplication(String applicationId);

        /**
         * 无视好友申请
         */
        void ignoreApplication(String objectId);
    }
}
