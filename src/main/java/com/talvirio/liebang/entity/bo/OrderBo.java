/*
 * Holds one order as a plain bean: ids, a read flag, an int state, two double prices, a
 * remaining-time string and a nested question bean, which in turn nests a user account bean. Each
 * level is a static nested class implementing BaseEntity, and every member is a bare getter/setter
 * pair. As a result there is no shared state and no call order beyond the references stored. Unset
 * numbers read as zero and unset objects as null.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class OrderBo implements BaseEntity {

    private String id;
    private int readStatus;
    private String orderUid;
    /**
     * Prices are double here, while OrderQuestionInfofBo keeps orderPrice and payPrice as int.
     * Copying from this class into that one needs an explicit cast that drops any fraction; for
     * example, 9.5 becomes 9.
     */
    private double orderPrice;
    private double payPrice;
    private int orderStates;
    /**
     * remainingTime is text rather than a number, so it can't be compared or counted down without
     * parsing.
     */
    private String remainingTime;
    /**
     * The field name starts with a capital letter, unlike the lowercase property name implied by
     * getQuestionFormMap and setQuestionFormMap.
     */
    private QuestionFormMapBean QuestionFormMap;

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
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

    public String getOrderUid() {
        return orderUid;
    }

    public void setOrderUid(String orderUid) {
        this.orderUid = orderUid;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public QuestionFormMapBean getQuestionFormMap() {
        return QuestionFormMap;
    }

    public void setQuestionFormMap(QuestionFormMapBean questionFormMap) {
        // Without "this.", the name on the left resolves to the field only because the parameter
        // is spelled questionFormMap. A parameter named QuestionFormMap would shadow the field,
        // and the field would never be set.
        QuestionFormMap = questionFormMap;
    }

    /**
     * Sets only orderUid; id stays null, so an order built this way is identified by orderUid
     * alone.
     */
    public OrderBo(String orderUid) {
        this.orderUid = orderUid;
    }

    /**
     * Once any constructor is declared, Java adds no implicit no-argument one. Removing this
     * constructor would therefore break every new OrderBo() call. It leaves every field at its
     * default.
     */
    public OrderBo() {
    }

    /**
     * Its UserAccountFormMap field also starts with a capital letter, and its setter relies on the
     * same case difference between field and parameter as the outer setter does.
     */
    public static class QuestionFormMapBean implements BaseEntity {

        private String quizcontent;
        private UserAccountFormMapBean UserAccountFormMap;
        private long createTime;
        /**
         * createTime and endTime are longs that read 0 when never set. Nothing here checks that
         * endTime is not earlier than createTime.
         */
        private long endTime;
        private String timedesct;
        /**
         * This startLevel is a float, but the nested account bean's startLevel is a String. Moving
         * a value between them needs Float.parseFloat or String.valueOf, and parsing null or
         * non-numeric text throws.
         */
        private float startLevel;

        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        public String getTimedesct() {
            return timedesct;
        }

        public void setTimedesct(String timedesct) {
            this.timedesct = timedesct;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getQuizcontent() {
            return quizcontent;
        }

        public void setQuizcontent(String quizcontent) {
            this.quizcontent = quizcontent;
        }

        public UserAccountFormMapBean getUserAccountFormMap() {
            return UserAccountFormMap;
        }

        public void setUserAccountFormMap(UserAccountFormMapBean userAccountFormMap) {
            UserAccountFormMap = userAccountFormMap;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Nested two levels deep and static at each level, so it can be created without any
         * OrderBo or QuestionFormMapBean instance.
         */
        public static class UserAccountFormMapBean implements BaseEntity {

            private String userUid;
            private int isOccupation;
            private String userName;
            private int helpNum;
            private int isEducation;
            private int isBasic;
            private String userHead;
            private String position;
            private String company;
            private String startLevel;//评分
            /**
             * isOccupationOne is an int kept apart from isOccupation; each is set on its own, and
             * neither is derived from the other here.
             */
            private int isOccupationOne;
            public int getIsOccupationOne() {
                return isOccupationOne;
            }

            public void setIsOccupationOne(int isOccupationOne) {
                this.isOccupationOne = isOccupationOne;
            }
            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getStartLevel() {
                return startLevel;
            }

            public void setStartLevel(String startLevel) {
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

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
