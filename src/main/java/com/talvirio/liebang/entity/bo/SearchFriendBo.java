/*
 * Holds the result of a friend search as two lists, userFriend and friend, of the same nested user
 * record. Every member is a plain getter or setter with no checks or copying, so the lists and
 * records are shared with whoever set them. Unset fields keep Java defaults: null for lists and
 * strings, 0 for ints.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class SearchFriendBo implements BaseEntity {

    /**
     * Both lists stay null rather than empty until a setter is called, so readers must guard
     * before iterating.
     */
    private List<UserFriendBean> userFriend;
    private List<UserFriendBean> friend;

    public List<UserFriendBean> getUserFriend() {
        return userFriend;
    }

    public void setUserFriend(List<UserFriendBean> userFriend) {
        this.userFriend = userFriend;
    }

    public List<UserFriendBean> getFriend() {
        return friend;
    }

    public void setFriend(List<UserFriendBean> friend) {
        this.friend = friend;
    }

    /**
     * Static, so a UserFriendBean can be created and held without any enclosing SearchFriendBo.
     */
    public static class UserFriendBean implements BaseEntity {

        private String company;
        /**
         * Int fields such as this one read 0 when never set, so a stored 0 cannot be told apart
         * from a value that was never assigned.
         */
        private int isApplyStatus;
        private String position;
        private String userHead;
        /**
         * Stored as a String here, while TopicBo keeps its startLevel as a float, so numeric use
         * of this value needs parsing first.
         */
        private String startLevel;
        /**
         * The id is an int here, while TopicBo and TopicOrderBo keep their top-level id as a
         * String.
         */
        private int id;
        private int effectSocre;
        /**
         * The field keeps the spelling effectSocre and its getter and setter follow it, so any
         * name-based mapping sees exactly that spelling.
         */
        private int helpNum;
        private int likeNum;
        private int isEducation;
        private String userUid;
        private int userStatus;
        private String userName;
        private int isBasic;
        private int isOccupation;
        private int isOccupationOne;
        /**
         * Unlike the other is-prefixed fields, which are ints, isRecommend is a String and
         * defaults to null.
         */
        private String isRecommend;

        public int getIsOccupationOne() {
            return isOccupationOne;
        }

        public void setIsOccupationOne(int isOccupationOne) {
            this.isOccupationOne = isOccupationOne;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getIsApplyStatus() {
            return isApplyStatus;
        }

        public void setIsApplyStatus(int isApplyStatus) {
            this.isApplyStatus = isApplyStatus;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(String startLevel) {
            this.startLevel = startLevel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEffectSocre() {
            return effectSocre;
        }

        public void setEffectSocre(int effectSocre) {
            this.effectSocre = effectSocre;
        }

        public int getHelpNum() {
            return helpNum;
        }

        public void setHelpNum(int helpNum) {
            this.helpNum = helpNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getIsEducation() {
            return isEducation;
        }

        public void setIsEducation(int isEducation) {
            this.isEducation = isEducation;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public int getIsOccupation() {
            return isOccupation;
        }

        public void setIsOccupation(int isOccupation) {
            this.isOccupation = isOccupation;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }
    }
}
