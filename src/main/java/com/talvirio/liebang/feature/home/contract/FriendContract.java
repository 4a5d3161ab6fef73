/*
 * Groups the model, view and presenter interfaces for browsing friends by classify. The model
 * returns RxJava Observables for classifies, friends and answer labels. A presenter that extends
 * Callback loads these and reports through the view's show methods.
 */
package com.talvirio.liebang.feature.home.contract;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;

import io.reactivex.Observable;

import java.util.List;

public interface FriendContract {
    interface FriendModel {
        Observable<List<ClassifyBo>> queryClassifies();
        Observable<List<ClassifyBo>> queryHotClassifies();
        Observable<List<SearchFriendBo.UserFriendBean>> queryFriendsByClassify(ClassifyBo classifyBo);
        Observable<String> queryAnswerLabels(PeopleBo peopleBo);
    }

    interface FriendView extends BaseView {

        void showClassifies(List<ClassifyBo> list);

        void showFriends(List<SearchFriendBo.UserFriendBean> data);

        void showEmpty();

        void showToast(String msg);

        void showAnswerLabels(String labels);

        void showMessage(String msg);

    }

    interface FriendPresenter extends Callback {
        void loadClassifies();

        void loadAnswerLabels(String userUid);

        void loadFriendsPage(String inviterId, int page, int pageSize);

        /**
         * Takes no arguments, so any paging state for loading more must live in the presenter.
         */
        void loadMoreFriends();
    }
}
