/*
 * Groups four privacy settings and a list of users. Each setting is a PrivacyBean that wraps a
 * single String type. Each user entry carries profile strings and two int flags. Getters return
 * the stored values, so any of the four settings or the list can be null when absent.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import java.util.List;

/**
 * 隐私设置与黑名单
 */
public class PrivacyBo implements BaseEntity {

    private PrivacyBean phonePrivacy;
    private PrivacyBean userDataPrivacy;
    private PrivacyBean userMessagePrivacy;
    private PrivacyBean userFriendPrivacy;
    private List<UserList> user;

    public PrivacyBean getPhonePrivacy() {
        return phonePrivacy;
    }

    public PrivacyBean getUserDataPrivacy() {
        return userDataPrivacy;
    }

    public PrivacyBean getUserMessagePrivacy() {
        return userMessagePrivacy;
    }

    public PrivacyBean getUserFriendPrivacy() {
        return userFriendPrivacy;
    }

    public List<UserList> getUser() {
        return user;
    }

    public static class PrivacyBean implements BaseEntity {

        /**
         * A String here, whereas UserCenterBo.phonePrivacy is an int, so comparing the two needs a
         * conversion.
         */
        private String type;

        public String getType() {
            return type;
        }
    }

    public static class UserList implements BaseEntity {

        private String userUid;
        private String userName;
        private String userHead;
        private String company;
        private String position;
        private String userIndustry;
        /**
         * isBasic and isOccupation are ints that read 0 when absent, so a missing flag and a flag
         * sent as 0 look the same.
         */
        private int isBasic;
        private int isOccupation;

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

        public String getUserIndustry() {
            return userIndustry;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public int getIsOccupation() {
            return isOccupation;
        }
    }
}
