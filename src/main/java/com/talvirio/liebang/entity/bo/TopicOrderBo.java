/*
 * Describes one topic order: its id, read and order status flags, pay and order prices, order uid,
 * end time and a display string, plus the ordered topic as a nested TopicFormMapBean that itself
 * nests a user profile record. Every member is a plain getter or setter, so nothing derives one
 * field from another or validates ranges. The nested classes are static and can be created on
 * their own, and fields sit in mixed positions between accessors without changing behavior.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class TopicOrderBo implements BaseEntity {

    private String id;
    /**
     * readStatus and orderStates are plain ints with no range check; both read 0 when never set.
     */
    private int readStatus;
    private int orderStates;
    /**
     * Order prices are ints while the nested topic prices are doubles; nothing here converts
     * between them, so a topicPrice of 9.9 has no exact int counterpart.
     */
    private int payPrice;
    private String orderUid;
    private int orderPrice;
    private TopicFormMapBean TopicFormMap;
    /**
     * endTime is a long and reads 0 when unset; the nested topic keeps its own separate endTime.
     */
    private long endTime;


    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getOrderStates() {
        return orderStates;
    }

    public void setOrderStates(int orderStates) {
        this.orderStates = orderStates;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getOrderUid() {
        return orderUid;
    }

    public void setOrderUid(String orderUid) {
        this.orderUid = orderUid;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public TopicFormMapBean getTopicFormMap() {
        return TopicFormMap;
    }

    /**
     * As in TopicBo, the parameter is named after its type; the identifier here means the
     * argument.
     */
    public void setTopicFormMap(TopicFormMapBean TopicFormMapBean) {
        this.TopicFormMap = TopicFormMapBean;
    }

    /**
     * Topic record inside an order; unlike TopicBo it adds createTime, endTime and company, and
     * lacks helpNum, userUid and dataPrivacyType.
     */
    public static class TopicFormMapBean implements BaseEntity {
        private String Remarks;
        private long createTime;
        private String company;
        /**
         * This type name resolves to the UserAccountFormMapBean declared inside this class, not to
         * the class of the same simple name in TopicBo.
         */
        private UserAccountFormMapBean UserAccountFormMap;
        private double topicPrice;
        private int serviceType;   //服务类型
        private String serviceTime;    //服务时间
        private double originalPrice;

        private float startLevel;

        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        /**
         * These accessors come before the endTime declaration; Java resolves fields across the
         * whole class body, so the order has no effect.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        private long endTime;

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * The topic id is an int here but a String in TopicBo, so values passed between the two
         * need converting.
         */
        private int id;
        private String serviceIn;
        private String topicName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public UserAccountFormMapBean getUserAccountFormMap() {
            return UserAccountFormMap;
        }

        public void setUserAccountFormMap(UserAccountFormMapBean UserAccountFormMapBean) {
            this.UserAccountFormMap = UserAccountFormMapBean;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }


        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }


        public double getTopicPrice() {
            return topicPrice;
        }

        public void setTopicPrice(double topicPrice) {
            this.topicPrice = topicPrice;
        }


        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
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
         * Nested two levels deep and static, so it can be built as new
         * TopicOrderBo.TopicFormMapBean.UserAccountFormMapBean() without any outer instance.
         */
        public static class UserAccountFormMapBean implements BaseEntity {

            private String company;
            private String position;
            private float startLevel;
            private int helpNum;
            private int isEducation;
            private String userName;
            private int isBasic;
            /**
             * Unlike the user record in TopicBo, this one has no dataPrivacyType field.
             */
            private String userUid;

            /**
             * isOccupationOne and isOccupation are separate int flags; setting one leaves the
             * other unchanged.
             */
            public int getIsOccupationOne() {
                return isOccupationOne;
            }

            public void setIsOccupationOne(int isOccupationOne) {
                this.isOccupationOne = isOccupationOne;
            }

            private int isOccupationOne;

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

            public float getStartLevel() {
                return startLevel;
            }

            public void setStartLevel(float startLevel) {
                this.startLevel = startLevel;
            }

            public int getHelpNum() {
                return helpNum;
            }

            public void setHelpNum(int helpNum) {
                this.helpNum = helpNum;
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

            private int isOccupation;

            public String getUserHead() {
                return userHead;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            private String userHead;
        }
    }

    /**
     * timedesct is a String set on its own; nothing here derives it from endTime, and it stays
     * null until set.
     */
    public String getTimedesct() {
        return timedesct;
    }

    public void setTimedesct(String timedesct) {
        this.timedesct = timedesct;
    }

    /**
     * Declared after the nested class, which Java permits; it is still an ordinary instance field
     * of TopicOrderBo.
     */
    private String timedesct;
}
