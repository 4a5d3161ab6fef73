/*
 * Describes one topic offering: its name, introduction, service type and time, current and
 * original price, rating, helpNum, userUid and privacy setting, plus a nested user profile record.
 * All members are plain getters and setters with no validation, so prices and levels hold whatever
 * was assigned. Field declarations are interleaved with accessors, which Java allows because
 * fields belong to the class wherever they appear.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class TopicBo implements BaseEntity {


    private String id;
    /**
     * Capitalized field names such as UserAccountFormMap and Remarks are kept as written; renaming
     * them changes the name that any reflection-based mapping reads.
     */
    private UserAccountFormMapBean UserAccountFormMap;
    private int helpNum;
    private String Remarks;
    private int serviceType;   //服务类型
    private String serviceTime;    //服务时间
    /**
     * A float, unlike the String startLevel in SearchFriendBo; when never set it reads 0.0.
     */
    private float startLevel;
    /**
     * Prices are doubles, so amounts are binary fractions: for example 0.1 + 0.2 gives
     * 0.30000000000000004, and exact sums need rounding.
     */
    private double originalPrice;

    public float getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(float startLevel) {
        this.startLevel = startLevel;
    }

    private String serviceIn;   //简介
    /**
     * topicPrice and originalPrice are independent; nothing here checks one against the other.
     */
    private double topicPrice;
    private String topicName;
    /**
     * dataPrivacyType appears both here and in the nested user record; the two are separate values
     * and this class never keeps them in step.
     */
    private int dataPrivacyType;
    private String userUid;

    public int getDataPrivacyType() {
        return dataPrivacyType;
    }

    public void setDataPrivacyType(int dataPrivacyType) {
        this.dataPrivacyType = dataPrivacyType;
    }


    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }


    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public UserAccountFormMapBean getUserAccountFormMap() {
        return UserAccountFormMap;
    }

    /**
     * The parameter is named after its own type; inside this body the identifier resolves to the
     * argument, not the class.
     */
    public void setUserAccountFormMap(UserAccountFormMapBean UserAccountFormMapBean) {
        this.UserAccountFormMap = UserAccountFormMapBean;
    }

    public int getHelpNum() {
        return helpNum;
    }

    public void setHelpNum(int helpNum) {
        this.helpNum = helpNum;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public double getTopicPrice() {
        return topicPrice;
    }

    public void setTopicPrice(double topicPrice) {
        this.topicPrice = topicPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getServiceIn() {
        return serviceIn;
    }

    public void setServiceIn(String serviceIn) {
        this.serviceIn = serviceIn;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }


    /**
     * A separate class from the UserAccountFormMapBean nested in TopicOrderBo despite the shared
     * simple name; only this one carries dataPrivacyType, and the two cannot be assigned to each
     * other.
     */
    public static class UserAccountFormMapBean implements BaseEntity {

        private int isOccupationOne;
        private String userHead;
        private int isEducation;
        private String company;
        private int isBasic;
        /**
         * A float like the outer startLevel; both default to 0.0 and are set independently.
         */
        private float startLevel;
        private String userUid;
        private int helpNum;
        private int isOccupation;
        private String userName;
        private int dataPrivacyType;
        private String position;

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

        public int getDataPrivacyType() {
            return dataPrivacyType;
        }

        public void setDataPrivacyType(int dataPrivacyType) {
            this.dataPrivacyType = dataPrivacyType;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }


        public int getHelpNum() {
            return helpNum;
        }

        public void setHelpNum(int helpNum) {
            this.helpNum = helpNum;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        public int getIsEducation() {
            return isEducation;
        }

        public void setIsEducation(int isEducation) {
            this.isEducation = isEducation;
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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

    }


}
