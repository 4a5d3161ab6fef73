/*
 * Holds everything a profile page reads for one user: identity and contact strings, counters, many
 * int flags, and six lists of nested records. Top-level fields are read-only through getters. The
 * only setters are CommentBean.num and commentIsRecord, UserClassifyBean.acceptNum and
 * classifyIsRecord, and UserFriendBean.isApplyStatus. Primitive fields read 0 and references read
 * null when absent, so every list must be null-checked before use.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import java.util.List;

/**
 * 个人主页 (名片) 数据
 */
public class UserCenterBo implements BaseEntity {

    private String userUid;
    private String userName;
    private String userHead;
    /**
     * userPhone and phone are two separate String fields. This class neither links them nor
     * chooses between them, so each getter returns only its own value.
     */
    private String userPhone;
    private String phone;
    /**
     * Stored as an int and reads 0 when absent, so a missing setting and a setting of 0 look the
     * same.
     */
    private int phonePrivacy;
    private String company;
    private String position;
    private String comLogo;
    private String userIndustry;
    private String userEmail;
    private String userWorkAddress;
    private String userDetailAddress;
    private String userHometown;
    private String userBirth;
    private String userIntroduce;
    /**
     * effectScore is a String while likeNum and helpNum are ints, so the score must be parsed
     * before any arithmetic and may be null.
     */
    private String effectScore;
    private int likeNum;
    private int helpNum;
    /**
     * Every flag from isBasic through userStatus is an int that reads 0 when absent. Nothing here
     * limits them to 0 or 1, so code that branches on them should handle other values.
     */
    private int isBasic;
    private int isOccupation;
    /**
     * isOccupation and isOccupationOne are separate fields with separate getters. The nested
     * CommentBean and UserFriendBean carry only isOccupationOne, and TopicBean's
     * UserAccountFormMapBean carries only isOccupation.
     */
    private int isOccupationOne;
    private int isEducation;
    private int isFriend;
    private int isLike;
    private int isComment;
    private int userBasic;
    private int userStatus;
    /**
     * A String, unlike the long createTime fields elsewhere in this package, so it cannot be
     * formatted the same way without parsing.
     */
    private String updateTime;
    /**
     * Each list getter returns the stored list itself, not a copy. Adding, removing or editing
     * entries through the returned list therefore changes what later calls on this object see.
     */
    private List<TopicBean> topic;
    private List<CommentBean> comment;
    private List<UserClassifyBean> userClassify;
    private List<UserFriendBean> userFriend;
    private List<EducationAuthenticationBean> educationAuthentication;
    private List<OccupationAuthenticationBean> occupationAuthentication;

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhonePrivacy() {
        return phonePrivacy;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getComLogo() {
        return comLogo;
    }

    public String getUserIndustry() {
        return userIndustry;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserWorkAddress() {
        return userWorkAddress;
    }

    public String getUserDetailAddress() {
        return userDetailAddress;
    }

    public String getUserHometown() {
        return userHometown;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public String getEffectScore() {
        return effectScore;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getHelpNum() {
        return helpNum;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public int getIsOccupationOne() {
        return isOccupationOne;
    }

    public int getIsEducation() {
        return isEducation;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getUserBasic() {
        return userBasic;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<UserClassifyBean> getUserClassify() {
        return userClassify;
    }

    public List<UserFriendBean> getUserFriend() {
        return userFriend;
    }

    public List<EducationAuthenticationBean> getEducationAuthentication() {
        return educationAuthentication;
    }

    public List<OccupationAuthenticationBean> getOccupationAuthentication() {
        return occupationAuthentication;
    }

    /**
     * One topic the user offers, with price and rating numbers and a nested summary of its owner.
     */
    public static class TopicBean implements BaseEntity {

        private String id;
        private String topicName;
        private int serviceType;
        private String serviceTime;
        private String serviceIn;
        private String remarks;
        /**
         * topicPrice and originalPrice are doubles and startLevel is a float. All three read 0
         * when absent, so a price sent as 0 and a missing price look the same.
         */
        private double topicPrice;
        private double originalPrice;
        private int helpNum;
        private float startLevel;
        /**
         * Null when absent, so check it before reading its helpNum, score or flags.
         */
        private UserAccountFormMapBean userAccountFormMap;

        public String getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getServiceIn() {
            return serviceIn;
        }

        public String getRemarks() {
            return remarks;
        }

        public double getTopicPrice() {
            return topicPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public int getHelpNum() {
            return helpNum;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public UserAccountFormMapBean getUserAccountFormMap() {
            return userAccountFormMap;
        }

        /**
         * The owner summary carries its own helpNum, separate from TopicBean.helpNum above.
         * Nothing ties the two counters together, so they can differ.
         */
        public static class UserAccountFormMapBean implements BaseEntity {

            private String userUid;
            private String userHead;
            private int helpNum;
            /**
             * A float, unlike the String effectScore at the top level, so the two cannot be
             * compared without converting one of them.
             */
            private float score;
            private int isBasic;
            private int isOccupation;
            private int isEducation;

            public String getUserUid() {
                return userUid;
            }

            public String getUserHead() {
                return userHead;
            }

            public int getHelpNum() {
                return helpNum;
            }

            public float getScore() {
                return score;
            }

            public int getIsBasic() {
                return isBasic;
            }

            public int getIsOccupation() {
                return isOccupation;
            }

            public int getIsEducation() {
                return isEducation;
            }
        }
    }

    /**
     * One comment entry. num and commentIsRecord have setters, so a caller can change them on an
     * entry inside the list returned by getComment(). Because that list is shared, the change
     * shows on the next read.
     */
    public static class CommentBean implements BaseEntity {

        private String id;
        private String userUid;
        private String userName;
        private String userHead;
        private String company;
        private String position;
        private String comment;
        private int num;
        /**
         * An int flag. setCommentIsRecord stores any int it is given without a range check, and
         * the field reads 0 before any set.
         */
        private int commentIsRecord;
        private int isBasic;
        private int isOccupationOne;

        public String getId() {
            return id;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getComment() {
            return comment;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCommentIsRecord() {
            return commentIsRecord;
        }

        public void setCommentIsRecord(int commentIsRecord) {
            this.commentIsRecord = commentIsRecord;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public int getIsOccupationOne() {
            return isOccupationOne;
        }
    }

    /**
     * An education entry with status and updateTime. Compared with EducationBo, it has no img list
     * and no diplomaImage or degreeImage strings, so those cannot be read from the profile data.
     */
    public static class EducationAuthenticationBean implements BaseEntity {

        private String id;
        /**
         * An int that reads 0 when absent, the same default as EducationBo.status.
         */
        private int status;
        private String updateTime;
        private String schoolName;
        private String subjectName;
        private String diploma;
        private String eduDescribe;
        private String eduLogo;
        private String beginTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getDiploma() {
            return diploma;
        }

        public String getEduDescribe() {
            return eduDescribe;
        }

        public String getEduLogo() {
            return eduLogo;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * An occupation entry with company, position, describeInfo and comLogo. Its begin and end
     * times are Strings, like the education entry's, not longs.
     */
    public static class OccupationAuthenticationBean implements BaseEntity {

        private String id;
        private int status;
        private String updateTime;
        private String company;
        private String position;
        private String describeInfo;
        private String comLogo;
        private String beginTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getDescribeInfo() {
            return describeInfo;
        }

        public String getComLogo() {
            return comLogo;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * One classify entry. acceptNum and classifyIsRecord have setters and follow the same in-place
     * update rule as CommentBean, so edits show through getUserClassify().
     */
    public static class UserClassifyBean implements BaseEntity {

        private String id;
        private String classify;
        private int acceptNum;
        private int classifyIsRecord;
        private String userHead;

        public String getId() {
            return id;
        }

        public String getClassify() {
            return classify;
        }

        public int getAcceptNum() {
            return acceptNum;
        }

        public void setAcceptNum(int acceptNum) {
            this.acceptNum = acceptNum;
        }

        public int getClassifyIsRecord() {
            return classifyIsRecord;
        }

        public void setClassifyIsRecord(int classifyIsRecord) {
            this.classifyIsRecord = classifyIsRecord;
        }

        public String getUserHead() {
            return userHead;
        }
    }

    /**
     * One friend entry. Only isApplyStatus can change after loading, through setIsApplyStatus,
     * which stores any int without checking it; the other fields read null or 0 when absent.
     */
    public static class UserFriendBean implements BaseEntity {

        private String userUid;
        private String userName;
        private String userHead;
        private String company;
        private String position;
        private int isBasic;
        private int isApplyStatus;
        private int isOccupationOne;

        public String getUserUid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public int getIsApplyStatus() {
            return isApplyStatus;
        }

        public void setIsApplyStatus(int isApplyStatus) {
            this.isApplyStatus = isApplyStatus;
        }

        public int getIsOccupationOne() {
            return isOccupationOne;
        }
    }
}
