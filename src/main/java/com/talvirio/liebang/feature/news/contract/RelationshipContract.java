package com.talvirio.liebang.feature.news.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;

import io.reactivex.Observable;

/**
 * 用户关系
 */
public interface RelationshipContract {
    /**
     * onBlacklistSuccess, onAddFriendSuccess and onDeleteFriendSuccess report the three requests,
     * showFriendMenu opens the friend menu for the friendship state.
     */
    interface View2 extends BaseView {
        /**
         * 显示提示消息
         */
        void showMessage(String msg);
        /** 加入黑名单成功 */
        void onBlacklistSuccess();
        /** 添加好友成功 */
        void onAddFriendSuccess();
        /** 解除好友成功*/
        void onDeleteFriendSuccess();
        /**
         * 按是否是好友显示好友菜单
         */
        void showFriendMenu(boolean isFriend);
    }

    /**
     * Every call yields a String. Query takes an OtherUserId, addFriend takes a PeopleBo, and
     * addToBlacklist and deleteFriend take a RelationshipBo.
     */
    interface Repository {

        /**
         * 查询是否是好友
         *
         * @param otherUserId 对方的id
         */
        Observable<String> queryRelationship(OtherUserId otherUserId);
        /**
         * 加好友
         */
        Observable<String> addFriend(PeopleBo people);
        /**
         * 拉黑
         */
        Observable<String> addToBlacklist(RelationshipBo relationshipBo);
        /**
         * 删除好友
         */
        Observable<String> deleteFriend(RelationshipBo relationshipBo);
    }

    /**
     * Every action takes the target id as a String.
     */
    interface Presenter extends Callback {
        /**
         * 加为好友
         */
        void addFriend(String id);

        /**
         * 解除好友
         */
        void deleteFriend(String id);

        /**
         * 拉黑
         */
        void addToBlacklist(String id);

        /**
         * 查询是否是好友
         */
        void queryFriendship(String id);
    }

}
