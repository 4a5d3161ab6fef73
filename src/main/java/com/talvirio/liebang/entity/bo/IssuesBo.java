/*
 * Holds one record keyed by a String id, together with two lists of people, each person carried by
 * its own nested bean type. Every member is a plain field with a getter and setter, so no method
 * depends on another and calls can come in any order. Both nested beans, like the outer class,
 * implement BaseEntity, so every level of the tree can be passed as that type. Nothing is checked
 * or computed here: numeric fields start at zero and reference fields at null until set.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class IssuesBo implements BaseEntity {

    /**
     * This is the only field the one-argument constructor fills.
     */
    private String id;
    /**
     * Null until setApplicationStaff runs, so a caller must check for null rather than expect an
     * empty list. The getter returns the same reference the setter stored, so adding to the
     * returned list changes this object's contents.
     */
    private List<ApplicationStaffBean> applicationStaff;
    /**
     * Follows the same rules as applicationStaff: it is null by default and shared by reference
     * with whoever set it or read it.
     */
    private List<ApplicationFriendBean> applicationFriend;

    /**
     * Leaves every field at its default, so id and both lists are null.
     */
    public IssuesBo() {
    }

    /**
     * Sets only id; both lists stay null until their setters are called.
     */
    public IssuesBo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ApplicationStaffBean> getApplicationStaff() {
        return applicationStaff;
    }

    public void setApplicationStaff(List<ApplicationStaffBean> applicationStaff) {
        this.applicationStaff = applicationStaff;
    }

    public List<ApplicationFriendBean> getApplicationFriend() {
        return applicationFriend;
    }

    public void setApplicationFriend(List<ApplicationFriendBean> applicationFriend) {
        this.applicationFriend = applicationFriend;
    }

    /**
     * Being a static nested class, it can be built without an outer IssuesBo instance. comLogo and
     * companyAbbreviation appear only in this bean and not in ApplicationFriendBean.
     */
    public static class ApplicationStaffBean implements BaseEntity {

        private String id;
        private String userHead;
        /**
         * isOccupation, isBasic and userStatus are plain ints rather than booleans. They start at
         * 0, the setters accept any value, and no range is checked in this class.
         */
        private int isOccupation;
        private String company;
        private String position;
        private String comLogo;
        private String userName;
        private String companyAbbreviation;
        /**
         * userUid is a separate String from id; the two are stored independently and nothing here
         * ties one to the other.
         */
        private String userUid;
        private int isBasic;
        private int userStatus;

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public int getIsOccupation() {
            return isOccupation;
        }

        public void setIsOccupation(int isOccupation) {
            this.isOccupation = isOccupation;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getComLogo() {
            return comLogo;
        }

        public void setComLogo(String comLogo) {
            this.comLogo = comLogo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCompanyAbbreviation() {
            return companyAbbreviation;
        }

        public void setCompanyAbbreviation(String companyAbbreviation) {
            this.companyAbbreviation = companyAbbreviation;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }
    }

    /**
     * Also static and nested. It shares id, userHead, isOccupation, position, company, userUid,
     * isBasic, userStatus and userName with ApplicationStaffBean, but the two types are unrelated.
     * A value of one can't be passed where the other is expected, and copying between them has to
     * go field by field.
     */
    public static class ApplicationFriendBean implements BaseEntity {

        private String id;
        private String userHead;
        private int isOccupation;
        private String userEmail;
        private String position;
        private String company;
        /**
         * starLevel is held as a String while effectScore is an int, so any numeric use of
         * starLevel needs parsing by the caller. Float.parseFloat throws on null or on non-numeric
         * text.
         */
        private String starLevel;
        private String registrationId;
        private int effectScore;
        private String userBirth;
        private String userDetailAddress;
        /**
         * Defaults to 0 when never set, so a reading of 0 can't be told apart from an unset value.
         */
        private long createTime;
        private String userIndustry;
        private int userStatus;
        private int isEducation;
        private String userWorkAddress;
        private String userHometown;
        /**
         * userPhone, userEmail and the address fields are plain Strings with no format check;
         * whatever was set is returned unchanged.
         */
        private String userPhone;
        private String userUid;
        private String userIntroduce;
        private int isBasic;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public int getIsOccupation() {
            return isOccupation;
        }

        public void setIsOccupation(int isOccupation) {
            this.isOccupation = isOccupation;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public int getEffectScore() {
            return effectScore;
        }

        public void setEffectScore(int effectScore) {
            this.effectScore = effectScore;
        }

        public String getUserBirth() {
            return userBirth;
        }

        public void setUserBirth(String userBirth) {
            this.userBirth = userBirth;
        }

        public String getUserDetailAddress() {
            return userDetailAddress;
        }

        public void setUserDetailAddress(String userDetailAddress) {
            this.userDetailAddress = userDetailAddress;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserIndustry() {
            return userIndustry;
        }

        public void setUserIndustry(String userIndustry) {
            this.userIndustry = userIndustry;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public int getIsEducation() {
            return isEducation;
        }

        public void setIsEducation(int isEducation) {
            this.isEducation = isEducation;
        }

        public String getUserWorkAddress() {
            return userWorkAddress;
        }

        public void setUserWorkAddress(String userWorkAddress) {
            this.userWorkAddress = userWorkAddress;
        }

        public String getUserHometown() {
            return userHometown;
        }

        public void setUserHometown(String userHometown) {
            this.userHometown = userHometown;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserIntroduce() {
            return userIntroduce;
        }

        public void setUserIntroduce(String userIntroduce) {
            this.userIntroduce = userIntroduce;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
