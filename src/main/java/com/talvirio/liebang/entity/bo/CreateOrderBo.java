/*
 * A write-only order request with setters only and no getters or constructor. Fields never set
 * stay 0 or null, so the caller decides which of the question, topic and answer fields to fill for
 * a given orderType.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 创建订单 请求参数
 */
public class CreateOrderBo implements BaseEntity {

    private int orderType;
    /**
     * The three amounts are double and are not rounded here, so the caller must pass the exact
     * values.
     */
    private double orderPrice;
    private double payPrice;
    private double questionPri;
    /**
     * Stays null when no coupon is chosen.
     */
    private String userCouponId;
    private int payType;
    private String questionId;
    private String topicAskQuestion;
    private String askIntroduction;
    private String answerUid;
    private String topicId;
    private String quizcontent;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setQuestionPri(double questionPri) {
        this.questionPri = questionPri;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTopicAskQuestion(String topicAskQuestion) {
        this.topicAskQuestion = topicAskQuestion;
    }

    public void setAskIntroduction(String askIntroduction) {
        this.askIntroduction = askIntroduction;
    }

    public void setAnswerUid(String answerUid) {
        this.answerUid = answerUid;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setQuizcontent(String quizcontent) {
        this.quizcontent = quizcontent;
    }
}
