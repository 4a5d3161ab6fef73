package cn.rongcloud.contactcard;

/**
 * A locally saved answer draft, one row of ANSWER_ENTITY (see AnswerEntityDao). id is the local
 * database key and stays null until the row is inserted.
 */
public class AnswerEntity {

    private Long id; //本地数据库ID

    private String answerId; //问题订单ID

    private String content; //回答内容

    private String questionType; //回答类型

    public AnswerEntity(Long id, String answerId, String content, String questionType) {
        this.id = id;
        this.answerId = answerId;
        this.content = content;
        this.questionType = questionType;
    }

    public AnswerEntity(String answerId, String content, String questionType) {
        this(null, answerId, content, questionType);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
