/*
 * Holds an order together with its question data. The order fields sit at the top level, a nested
 * QuestionFormMapBean carries the question text, the answer and a nested user account bean, and
 * two lists take their element types from QuestionDetailBo. Every member is a bare getter/setter
 * pair with no checks, so values are only stored and returned; numbers default to zero and objects
 * to null. The shape overlaps with OrderBo, but several types differ; for example, prices are int
 * here and double there.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class OrderQuestionInfofBo implements BaseEntity {

    private String id;
    private int readStatus;
    private int orderStates;
    private long createTime;
    /**
     * Prices are int, so fractional amounts must be rounded or truncated before they are set;
     * casting 12.99 stores 12.
     */
    private int payPrice;
    private String orderUid;
    private String payType;
    private int orderPrice;
    private int orderType;
    /**
     * The underscore stays in the accessor names getLy_table and setLy_table, so code that derives
     * property names from accessors sees ly_table rather than lyTable.
     */
    private String ly_table;
    /**
     * As in OrderBo, the field starts with a capital letter, and its setter relies on the
     * parameter being spelled questionFormMap. A parameter named QuestionFormMap would shadow the
     * field, and nothing would be stored.
     */
    private QuestionFormMapBean QuestionFormMap;
    /**
     * viewNum is stored apart from the viewUser list and is not computed from the list's size, so
     * the two can disagree.
     */
    private int viewNum;
    /**
     * score and startLevel are separate floats with no derivation between them; both read 0.0
     * until set.
     */
    private float score;
    private float startLevel;
    /**
     * Both lists are null until set, and each getter returns the same reference its setter
     * received, so changes made through either side show in both. The elements are
     * QuestionDetailBo types, not the ViewUser class nested in this file.
     */
    private List<QuestionDetailBo.ViewUser> viewUser;
    private List<QuestionDetailBo.QuestionBean> question;

    public float getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(float startLevel) {
        this.startLevel = startLevel;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public List<QuestionDetailBo.ViewUser> getViewUser() {
        return viewUser;
    }

    public void setViewUser(List<QuestionDetailBo.ViewUser> viewUser) {
        this.viewUser = viewUser;
    }

    public List<QuestionDetailBo.QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionDetailBo.QuestionBean> question) {
        this.question = question;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getLy_table() {
        return ly_table;
    }

    public void setLy_table(String ly_table) {
        this.ly_table = ly_table;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public QuestionFormMapBean getQuestionFormMap() {
        return QuestionFormMap;
    }

    public void setQuestionFormMap(QuestionFormMapBean questionFormMap) {
        QuestionFormMap = questionFormMap;
    }

    public static class QuestionFormMapBean implements BaseEntity {

        /**
         * This id is an int, unlike the outer class's String id, so the two can't be compared
         * directly.
         */
        private int id;
        private String quizcontent;
        /**
         * answerUid and answerContent stay null until set, and nothing here requires one to be
         * present when the other is.
         */
        private String answerUid;
        private String answerContent;
        private long endTime;
        private String timedesct;
        private float startLevel;
        /**
         * This field is capitalized like QuestionFormMap above, and its setter assigns it without
         * "this." through the same case difference.
         */
        private QuestionUserAccountBean QuestionUserAccount;

        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public String getTimedesct() {
            return timedesct;
        }

        public void setTimedesct(String timedesct) {
            this.timedesct = timedesct;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuizcontent() {
            return quizcontent;
        }

        public void setQuizcontent(String quizcontent) {
            this.quizcontent = quizcontent;
        }

        public String getAnswerUid() {
            return answerUid;
        }

        public void setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
        }

        public QuestionUserAccountBean getQuestionUserAccount() {
            return QuestionUserAccount;
        }

        public void setQuestionUserAccount(QuestionUserAccountBean questionUserAccount) {
            QuestionUserAccount = questionUserAccount;
        }

        /**
         * Has the same fields as OrderBo's UserAccountFormMapBean, except that startLevel is a
         * float here instead of a String. The two types are unrelated, so copying between them
         * goes field by field and the startLevel value needs a conversion.
         */
        public static class QuestionUserAccountBean implements BaseEntity {
            private String userUid;
            private int isOccupation;
            private String userName;
            private int helpNum;
            private String company;
            private String position;
            private int isEducation;
            private int isBasic;
            private String userHead;
            private float startLevel;
            /**
             * Defaults to 0 when unset and is kept apart from isOccupation.
             */
            private int isOccupationOne;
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
        }
    }
    /**
     * Unlike the other nested beans, this class is not static. An instance can only be created
     * with an enclosing OrderQuestionInfofBo, for example outer.new ViewUser(), and it keeps a
     * reference to that outer object. Its implicit constructor takes the outer instance as a
     * hidden parameter.
     */
    public class ViewUser implements BaseEntity{

        private String userUid;
        private String userHead;

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }
    }
}
