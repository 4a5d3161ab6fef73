/*
 * Wraps two lists of person records, one of the wider FriendBean type and one of the shorter
 * UserFriendBean type, as a mutable bean. Both nested classes are static, so they can be created
 * without an outer instance. Like the outer class, they have only implicit no-argument
 * constructors and setters, leaving every field null or 0 until filled. The lists are held by
 * reference and never copied, merged or compared, so an entry may appear in both or in neither
 * without any check.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class FriendBo implements BaseEntity {

    /**
     * Both lists start null, not empty, so a caller that iterates getFriend or getUserFriend on a
     * new instance must handle null.
     */
    private List<FriendBean> friend;
    private List<UserFriendBean> userFriend;

    public List<UserFriendBean> getUserFriend() {
        return userFriend;
    }

    public void setUserFriend(List<UserFriendBean> userFriend) {
        this.userFriend = userFriend;
    }

    public List<FriendBean> getFriend() {
        return friend;
    }

    public void setFriend(List<FriendBean> friend) {
        this.friend = friend;
    }

    /**
     * Has four strings only: uid, name, position and company. The company field is called userCom
     * here but company in FriendBean, so copying between the two types must map the names by hand.
     */
    public static class UserFriendBean implements BaseEntity {
        private String userUid;
        private String userName;
        private String position;
        private String userCom;

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCom() {
            return userCom;
        }

        public void setUserCom(String userCom) {
            this.userCom = userCom;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    /**
     * A wider record of counts, flags, ids and text fields, whose int id is separate from the
     * string userUid.
     */
    public static class FriendBean implements BaseEntity {

        /**
         * A long kept exactly as given, with no unit attached.
         */
        private long createTime;
        /**
         * helpNum and likeNum are plain ints with no lower bound, so negative counts are stored
         * unchanged.
         */
        private int helpNum;
        private int id;
        /**
         * isBasic, isEducation, isOccupation and isApplyStatus are ints, while isRecommend is a
         * String, so the flags do not share one type.
         */
        private int isBasic;
        private int isEducation;
        private int isOccupation;
        private String position;
        private String company;
        /**
         * A plain string, matching the field of the same name in ExpertBo.
         */
        private String registrationId;
        /**
         * As in ExpertBo, startLevel is a string, so no numeric range applies.
         */
        private String startLevel;
        private String userHead;
        private String userName;
        private String userPassword;
        private String userPhone;
        private int userStatus;
        private String userUid;
        /**
         * effectSocre and userStatus are 0 on a new instance, which cannot be told apart from an
         * explicit 0.
         */
        private int effectSocre;
        private int isApplyStatus;
        private int likeNum;
        /**
         * A string flag, so any text, or null, can be stored.
         */
        private String isRecommend;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getHelpNum() {
            return helpNum;
        }

        public void setHelpNum(int helpNum) {
            this.helpNum = helpNum;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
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

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getIsEducation() {
            return isEducation;
        }

        public void setIsEducation(int isEducation) {
            this.isEducation = isEducation;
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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }
    }
}
