/*
 * One request type shared by several comment and rating calls. Each constructor fills a different
 * subset of fields and the setters fill the rest; fields left unset stay null, and score stays 0.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 评论/评价 请求参数
 */
public class CommentBo implements BaseEntity {

    private String id;
    private String questionId;
    private String commentId;
    private String classifyId;
    private String orderId;
    private String userUid;
    private String phone;
    private String content;
    private float score;
    /**
     * Integer rather than int, so it can be left null instead of defaulting to 0.
     */
    private Integer chargeState;

    public CommentBo() {
    }

    public CommentBo(String id) {
        this.id = id;
    }

    public CommentBo(String userUid, String content) {
        this.userUid = userUid;
        this.content = content;
    }

    /**
     * Putting the float first tells this apart from CommentBo(String, String): (4.5f, "q1") sets
     * score and questionId only.
     */
    public CommentBo(float score, String questionId) {
        this.score = score;
        this.questionId = questionId;
    }

    public CommentBo(String orderId, String phone, float score, String content) {
        this.orderId = orderId;
        this.phone = phone;
        this.score = score;
        this.content = content;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setChargeState(Integer chargeState) {
        this.chargeState = chargeState;
    }
}
