/*
 * Model, view and presenter interfaces for finding users by keyword, by location code or by
 * newest. Each is paged by the caller. The view separates plain results, recommended users,
 * appended pages and empty states.
 */
package com.talvirio.liebang.feature.home.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;

import io.reactivex.Observable;

import java.util.List;

public interface UserSearchContract {
    interface UserSearchModel {
        Observable<List<SearchFriendBo.UserFriendBean>> queryUsers(SearchBo searchBo);
        /**
         * Returns the whole SearchFriendBo, while queryUsers returns only a list of its
         * UserFriendBean entries.
         */
        Observable<SearchFriendBo> querySearch(SearchBo searchBo);
    }

    interface UserSearchView extends BaseView {

        void showUsersEmpty();
        void showError(String msg);
        void showEmpty();

        void showUsers(List<SearchFriendBo.UserFriendBean> data);
        void showRecommended(List<SearchFriendBo.UserFriendBean> data);
        void appendUsers(List<SearchFriendBo.UserFriendBean> data);

        void showMessage(String msg);
    }

    interface UserSearchPresenter extends Callback {
        void searchUsers(String keyword, int page, int pageSize);
        void loadMoreUsers(String keyword, int page, int pageSize);
        void searchNearby(String locationCode, int page, int pageSize);
        void searchNewest(String loginName, int page, int pageSize);
    }
}
