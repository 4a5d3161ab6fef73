/*
 * Carries one question record as a mutable BaseEntity: question and answer text, several int and
 * String status values, a float startLevel, and a nested UserAccountFormMapBean describing a user.
 * Every accessor only stores or returns its field, so nothing is validated or computed. Unset
 * fields read 0, 0.0f or null. The nested bean is also null until a caller creates it and attaches
 * it with setUserAccountFormMap.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class QuestionBo implements BaseEntity {

    private String id;
    private String quizcontent;
    private String answerContent;
    /**
     * Field and accessors keep the capitalised name UserAccountFormMap. The type is this file's
     * own nested class, not the same-named class nested in QuestionDetailBo, so instances cannot
     * be assigned between the two.
     */
    private UserAccountFormMapBean UserAccountFormMap;
    /**
     * Accessed as getChargestate and setChargestate; no range is enforced, so any int is stored.
     */
    private int Chargestate;
    private int dataPrivacyType;
    /**
     * Independent of the nested bean's own startLevel; setting one never changes the other.
     */
    private float startLevel;
    /**
     * isSensitive and isRecommend are Strings, not booleans, so null, empty text and any other
     * text can all be stored, and callers must compare contents rather than test truth.
     */
    private String isSensitive;
    private String isRecommend;

    public float getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(float startLevel) {
        this.startLevel = startLevel;
    }

    public int getDataPrivacyType() {
        return dataPrivacyType;
    }

    public void setDataPrivacyType(int dataPrivacyType) {
        this.dataPrivacyType = dataPrivacyType;
    }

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

    public String getQuizcontent() {
        return quizcontent;
    }

    public void setQuizcontent(String quizcontent) {
        this.quizcontent = quizcontent;
    }

    public int getChargestate() {
        return Chargestate;
    }

    public void setChargestate(int Chargestate) {
        this.Chargestate = Chargestate;
    }

    public UserAccountFormMapBean getUserAccountFormMap() {
        return UserAccountFormMap;
    }

    public void setUserAccountFormMap(UserAccountFormMapBean UserAccountFormMap) {
        this.UserAccountFormMap = UserAccountFormMap;
    }

    public String getIsSensitive() {
        return isSensitive;
    }

    public void setIsSensitive(String isSensitive) {
        this.isSensitive = isSensitive;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Static nested type, so it can be built without an enclosing QuestionBo. It carries
     * userPhone, which QuestionDetailBo's same-named class does not, while dataPrivacyType sits on
     * the outer QuestionBo instead.
     */
    public static class UserAccountFormMapBean implements BaseEntity {

        private int helpNum;
        private String userUid;
        private String userName;
        /**
         * isBasic, isEducation, isOccupation and isOccupationOne are ints, not booleans; no code
         * here limits them to particular values.
         */
        private int isBasic;
        private int isEducation;
        private int isOccupationOne;

        public int getIsOccupationOne() {
            return isOccupationOne;
        }

        public void setIsOccupationOne(int isOccupationOne) {
            this.isOccupationOne = isOccupationOne;
        }

        /**
         * Fields here are declared between accessors; declaration order does not affect access.
         */
        private String company;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        private String userPhone;
        private String userHead;
        private String position;
        private float startLevel;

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

        private int isOccupation;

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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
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
