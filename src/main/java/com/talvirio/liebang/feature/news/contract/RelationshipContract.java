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
     * onBlacklistSuccess and onAddFriendSuccess report the two requests, setFollowed sets the
     * follow state. updateButtonState refreshes the button after a change.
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
        /** 修改关注、已经关注状态*/
        void updateButtonState();
        /**
         * 设置关注状态
         */
        void setFollowed(boolean isFollowed);
    }

    /**
     * Every call yields a String. Query takes an OtherUserId, follow takes a PeopleBo, and remove
     * and update take a RelationshipBo.
     */
    interface Repository {

        /**
         * 查询是否是自己中心的粉丝
         *
         * @param followerId 查询 某个id是否是另一个id的粉丝关系请求
         */
        Observable<String> queryRelationship(OtherUserId followerId);
        /**
         * 关注
         */
        Observable<String> addFriend(PeopleBo people);
        /**
         * 取消关注
         */
        Observable<String> removeRelationship(RelationshipBo relationshipBo);
        /**
         * 更新
         */
        Observable<String> updateRelationship(RelationshipBo relationshipBo);
    }

    /**
     * Every action takes the target id as a String.
     */
    interface Presenter extends Callback {
        /**
         * 加为好友
         */
        void unblock(String id);

        /**
         * 关注
         */
        void follow(String id);

        /**
         * 取消关注
         */
        void unfollow(String id);

        /**
         * 对方拉黑自己
         */
        void block(String id);
    }

}
