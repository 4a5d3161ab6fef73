/*
 * Models a detailed question view as a tree of mutable BaseEntity objects. The outer class holds
 * the question's own text, times, counters and status ints, a UserAccountFormMapBean for one user,
 * a list of ViewUser entries and a list of QuestionBean entries. Each QuestionBean in turn may
 * hold an AnswerUserBean and a QuestionUserBean. Every accessor stores or returns its field as is,
 * so nested objects and lists stay null until a caller creates and sets them, and no count or
 * state is recomputed from the others.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class QuestionDetailBo implements BaseEntity {
    /**
     * This is the only constructor; all fields start at 0, 0.0f, 0L or null and are filled through
     * setters.
     */
    public QuestionDetailBo(){

    }
    /**
     * Stored separately from viewUser, and nothing here keeps viewNum equal to viewUser.size(), so
     * the two can differ, for instance viewNum 5 with a list of 2.
     */
    private int viewNum;
    private List<ViewUser> viewUser;
    private String id;
    private String answerContent;
    /**
     * createTime and Endtime are plain longs with no unit or ordering enforced, so Endtime may be
     * set earlier than createTime.
     */
    private long createTime;
    private String quizcontent;
    /**
     * Holds this file's own UserAccountFormMapBean, a different type from the one nested in
     * QuestionBo.
     */
    private UserAccountFormMapBean UserAccountFormMap;
    private int answer;
    private int state;
    /**
     * A String flag like isRecommend: any text or null is stored unchanged.
     */
    private String isSensitive;
    private long Endtime;
    private String isRecommend;

    /**
     * Reads startLevel, which is declared further down; Java resolves instance fields regardless
     * of where they appear in the class.
     */
    public float getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(float startLevel) {
        this.startLevel = startLevel;
    }

    /**
     * The accessor pair is getChargeState and setChargeState with a capital S, unlike
     * getChargestate on QuestionBo and QuestionBean.
     */
    private int chargeState;
    /**
     * isBuy and orderStates are independent ints; setting one does not update the other.
     */
    private int isBuy;
    private int orderStates;
    private float startLevel;

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Returns the stored list reference, so edits made through it change this object's viewers.
     */
    public List<ViewUser> getViewUser() {
        return viewUser;
    }

    /**
     * A null argument is stored as is, so getViewUser can later return null rather than an empty
     * list.
     */
    public void setViewUser(List<ViewUser> viewUser) {
        this.viewUser = viewUser;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getOrderStates() {
        return orderStates;
    }

    public void setOrderStates(int orderStates) {
        this.orderStates = orderStates;
    }

    /**
     * Each QuestionBean carries its own id, texts, times and users; the list is stored and
     * returned by reference, not copied.
     */
    private List<QuestionBean> question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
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

    public void setUserAccountFormMap(UserAccountFormMapBean UserAccountFormMap) {
        this.UserAccountFormMap = UserAccountFormMap;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    /**
     * state and answer are unchecked ints; no method here moves state between values.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsSensitive() {
        return isSensitive;
    }

    public void setIsSensitive(String isSensitive) {
        this.isSensitive = isSensitive;
    }

    /**
     * The field is capitalised Endtime, so the accessors are getEndtime and setEndtime rather than
     * getEndTime.
     */
    public long getEndtime() {
        return Endtime;
    }

    public void setEndtime(long Endtime) {
        this.Endtime = Endtime;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getChargeState() {
        return chargeState;
    }

    public void setChargeState(int chargeState) {
        this.chargeState = chargeState;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * Holds dataPrivacyType at user level, whereas QuestionBo keeps it on the question; this
     * variant has no userPhone field.
     */
    public static class UserAccountFormMapBean implements BaseEntity {

        private int helpNum;
        private String userName;
        private int isBasic;
        private int isEducation;
        /**
         * This userHead and ViewUser.userHead are separate fields; nothing copies one into the
         * other.
         */
        private String userHead;
        private String company;
        private int dataPrivacyType;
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
        private String position;

        /**
         * Independent of the outer startLevel; the two are never synchronised here.
         */
        private float startLevel;
        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        private int isOccupation;
        private String userUid;
        /**
         * getHelpNum and setHelpNum are far apart in the class body but read and write the same
         * helpNum field.
         */
        public int getHelpNum() {
            return helpNum;
        }

        public int getDataPrivacyType() {
            return dataPrivacyType;
        }

        public void setDataPrivacyType(int dataPrivacyType) {
            this.dataPrivacyType = dataPrivacyType;
        }

        public int getIsEducation() {
            return isEducation;
        }

        public void setIsEducation(int isEducation) {
            this.isEducation = isEducation;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public void setHelpNum(int helpNum) {
            this.helpNum = helpNum;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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

    /**
     * Minimal viewer record with just userHead and userUid; entries are only grouped in viewUser
     * and have no link to viewNum.
     */
    public static class ViewUser implements BaseEntity {
        private String userHead;
        private String userUid;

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
    /**
     * One entry of the question list. It repeats many outer fields with its own values, such as
     * id, quizcontent, state and startLevel, so reading one level says nothing about the other.
     */
    public static class QuestionBean implements BaseEntity {
        /**
         * userHead on the entry itself, separate from AnswerUser's userHead.
         */
        private String userHead;
        private String id;
        private long createTime;
        private String quizcontent;
        private int answer;
        private int state;
        private String isSensitive;
        private long Endtime;
        /**
         * AnswerUser and QuestionUser are separate objects, both null until set, and their
         * accessors keep the capitalised names.
         */
        private AnswerUserBean AnswerUser;
        private String isRecommend;

        public float getStartLevel() {
            return startLevel;
        }

        public void setStartLevel(float startLevel) {
            this.startLevel = startLevel;
        }

        private QuestionUserBean QuestionUser;
        private float startLevel;
        /**
         * Lowercase chargestate gives getChargestate, which matches QuestionBo but not the outer
         * getChargeState.
         */
        private int chargestate;
        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public int getChargestate() {
            return chargestate;
        }

        public void setChargestate(int chargestate) {
            this.chargestate = chargestate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getIsSensitive() {
            return isSensitive;
        }

        public void setIsSensitive(String isSensitive) {
            this.isSensitive = isSensitive;
        }

        /**
         * Same Endtime naming as the outer class, with an independent value for each entry.
         */
        public long getEndtime() {
            return Endtime;
        }

        public void setEndtime(long Endtime) {
            this.Endtime = Endtime;
        }

        public AnswerUserBean getAnswerUser() {
            return AnswerUser;
        }

        public void setAnswerUser(AnswerUserBean AnswerUser) {
            this.AnswerUser = AnswerUser;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public QuestionUserBean getQuestionUser() {
            return QuestionUser;
        }

        public void setQuestionUser(QuestionUserBean QuestionUser) {
            this.QuestionUser = QuestionUser;
        }

        /**
         * Describes the answering user; its id is an int while userUid is a String, and nothing
         * here ties one to the other.
         */
        public static class AnswerUserBean implements BaseEntity {
            private int helpNum;
            private String userName;
            private int isBasic;
            private String userHead;
            private String company;
            private float startLevel;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            /**
             * Reads userUid, which is declared further down with id, position and isOccupation.
             */
            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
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

            private String position;
            /**
             * An int id, unlike the String ids of the question objects, so an id of 42 here and a
             * question id of "42" are different types and this code never compares them.
             */
            private int id;
            private int isOccupation;
            private String userUid;

            private String userPhone;

            public int getIsBasic() {
                return isBasic;
            }

            public void setIsBasic(int isBasic) {
                this.isBasic = isBasic;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getIsOccupation() {
                return isOccupation;
            }

            public void setIsOccupation(int isOccupation) {
                this.isOccupation = isOccupation;
            }

            public int getHelpNum() {
                return helpNum;
            }

            public void setHelpNum(int helpNum) {
                this.helpNum = helpNum;
            }

            public int getId() {
                return id;
            }

            /**
             * Accepts any int, including negatives; no uniqueness across entries is checked.
             */
            public void setId(int id) {
                this.id = id;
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
        }

        /**
         * Holds only id, userName and userPhone. Unlike every other type in this file it does not
         * implement BaseEntity, so it cannot be passed where a BaseEntity is required.
         */
        public static class QuestionUserBean {

            /**
             * An int id like AnswerUserBean's; it starts at 0, so an unset bean cannot be told
             * apart from a real id of 0.
             */
            private int id;
            private String userName;
            private String userPhone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }


    }
}
