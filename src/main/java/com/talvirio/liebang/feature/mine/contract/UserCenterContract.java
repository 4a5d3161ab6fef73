/*
 * Declares the user-center roles. The presenter loads the current user's data, another user's
 * center page, the auth state and the card; it also updates statuses and relations, follows or
 * unfollows, and saves profile fields. The model answers with Observables. The view shows each
 * result, loading and refresh state, follow results and logout.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.LikeUserBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;

import io.reactivex.Observable;

public interface UserCenterContract {

    interface View2 extends BaseView {


        void showUserData(UserDataBo userData);

        /**
         * hide load more user data icon
         */
        void hideUserDataLoading();

        /**
         * show loading user data icon
         */
        void showUserDataLoading();

        /**
         * show error msg when load user data error
         */
        void showError(String msg);


        void onLogout();

        /**
         * 显示用户中心信息
         */
        void showUserCenter(UserCenterBo userCenter);

        void showMessage(String message);

        /**
         * 显示关注结果
         */
        void showFollowResult(Boolean data);

        void showAuthState(AuthStateBo authState);

        void showUserCard(UserCardBo userCardBo);

        void onRefreshDone();

    }

    interface Presenter extends Callback {

        void loadUserData();

        void loadUserCenter(String userId);

        void updateStatus(String objName,int status );

        /**
         * status is a string here, while updateStatus takes an int.
         */
        void updateRelation(String id, int type, String status);

        /**
         * 关注用户
         */
        void followUser(String data);

        /**
         * 取消关注
         */
        void unfollowUser(String data);

        /**
         * Eight profile strings, passed in the same order to the model's updateUserInfo.
         */
        void saveUserInfo(String userType, String userName, String batchNum, String userLebel, String loginRegTime, String schoolName, String contactNum, String faceChart);

        void loadAuthState();

        /**
         * 加载个人名片信息
         */
        void loadCardInfo();
    }

    interface Model {
        Observable<UserDataBo> fetchUserData();

        Observable<String> likeUser(LikeUserBo likeUserBo);

        Observable<String> updateUserInfo(String userType, String userName, String batchNum, String userLebel, String loginRegTime, String schoolName, String contactNum, String faceChart);

        /**
         * Following and unfollowing both go through a RelationshipBo, while the presenter receives
         * only a string.
         */
        Observable<String> followRelation(RelationshipBo data);

        Observable<String> cancelRelation(RelationshipBo data);
        /**
         * Follow state and the center page are both looked up with a UserInfoBo.
         */
        Observable<Boolean>checkFollowed(UserInfoBo userInfoBo);

        Observable<UserCenterBo> fetchUserCenter(UserInfoBo userInfoBo);
        Observable<AuthStateBo> fetchAuthState();
        Observable<UserCardBo> fetchUserCard();


    }

}
