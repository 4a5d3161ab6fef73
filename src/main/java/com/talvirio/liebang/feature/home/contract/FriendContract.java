package com.talvirio.liebang.feature.home.contract;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;

import io.a.y;

import java.util.List;

/**
 * Model, view and presenter roles for the friend screen. The presenter also receives Callback
 * calls.
 */
public interface FriendContract {
    interface FriendModel {
        y<List<ClassifyBo>> queryClassifies();
        y<List<ClassifyBo>> queryHotClassifies();
        y<List<SearchFriendBo.UserFriendBean>> queryFriendsByClassify(ClassifyBo classifyBo);
        y<String> addFriend(PeopleBo peopleBo);
    }

    interface FriendView extends BaseView {

        void showClassifies(List<ClassifyBo> list);

        void showFriends(List<SearchFriendBo.UserFriendBean> data);

        void hideLoading7();

        void showToast(String msg);

        void showError(String msg);

        void showMessage(String msg);

    }

    interface FriendPresenter extends Callback {
        void loadClassifies();

        void searchFriends(String peopleBo);

        void loadFriendsPage(String inviterId, int page, int pageSize);

        /**
         * Takes no arguments, so the next page can only come from state the implementation keeps
         * from loadFriendsPage.
         */
        void loadMoreFriends();
    }
}
