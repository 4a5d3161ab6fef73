/*
 * Describes one topic order: its ids, state, times and address, the asking user, and a nested
 * topic together with its owner. UserBean is reused for studentUser and for
 * topicFormMap.topicUserAccount, so both parties expose the same fields. All members are read-only
 * through getters. Nested objects are null when absent, so a chain such as
 * getTopicFormMap().getTopicUserAccount().getUserName() needs a null check at each step.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 话题订单详情
 */
public class TopicOrderInfoBo implements BaseEntity {

    private String id;
    private String orderUid;
    /**
     * An int that reads 0 when absent, so 0 does not prove that a state was actually sent.
     */
    private int orderStates;
    /**
     * createTime, mettingBeginTime and mettingEdnTime are longs that read 0 when absent, while
     * timedesct is a String. The getters return these names exactly as spelled here.
     */
    private long createTime;
    private String timedesct;
    private String topicAskQuestion;
    private String askIntroduction;
    private long mettingBeginTime;
    private long mettingEdnTime;
    private String mettingAddress;
    private String detailedAddress;
    private UserBean studentUser;
    private TopicFormMapBean topicFormMap;

    public String getId() {
        return id;
    }

    public String getOrderUid() {
        return orderUid;
    }

    public int getOrderStates() {
        return orderStates;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTimedesct() {
        return timedesct;
    }

    public String getTopicAskQuestion() {
        return topicAskQuestion;
    }

    public String getAskIntroduction() {
        return askIntroduction;
    }

    public long getMettingBeginTime() {
        return mettingBeginTime;
    }

    public long getMettingEdnTime() {
        return mettingEdnTime;
    }

    public String getMettingAddress() {
        return mettingAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public UserBean getStudentUser() {
        return studentUser;
    }

    public TopicFormMapBean getTopicFormMap() {
        return topicFormMap;
    }

    public static class TopicFormMapBean implements BaseEntity {

        private String topicName;
        private int serviceType;
        private String serviceTime;
        /**
         * startLevel is a float and both prices are doubles. Comparing computed prices for exact
         * equality can fail because of floating-point rounding, and a price sent as 0 looks the
         * same as a missing one.
         */
        private float startLevel;
        private double topicPrice;
        private double originalPrice;
        private UserBean topicUserAccount;

        public String getTopicName() {
            return topicName;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public double getTopicPrice() {
            return topicPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public UserBean getTopicUserAccount() {
            return topicUserAccount;
        }
    }

    public static class UserBean implements BaseEntity {

        private String userUid;
        private String userName;
        private String userHead;
        private String company;
        private String position;
        private String userPhone;
        private int helpNum;
        private int isBasic;
        /**
         * isOccupationOne is a different field from the isOccupation in PrivacyBo.UserList and
         * ShareEnterpriseBean, so values cannot be copied across under the same name.
         */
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

        public String getUserPhone() {
            return userPhone;
        }

        public int getHelpNum() {
            return helpNum;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public int getIsOccupationOne() {
            return isOccupationOne;
        }
    }
}
