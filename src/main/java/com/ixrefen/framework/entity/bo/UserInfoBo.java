/*
 * Serializable value object for the logged-in user: plain string profile fields, several int
 * flags, and an optional status and description. Its three constructors fill different subsets,
 * and everything else comes through setters or stays at Java defaults.
 */
package com.ixrefen.framework.entity.bo;

/**
 * 登录用户信息，登录接口返回并由会话保存
 */
public class UserInfoBo implements BaseEntity {

    private String userUid;
    private String userName;
    private String userHead;
    private String userPhone;
    /**
     * 会话token，每个请求以请求头 "token" 发送
     */
    private String token;
    private String rongCloudToken;
    private String company;
    private String position;
    /**
     * isBasic, isOccupation, isPhone and loginType have getters but no setters, and nothing in
     * this class assigns them, so they are 0 on any instance built through these constructors.
     */
    private int isBasic;
    private int isOccupation;
    private int isPhone;
    private int loginType;
    private String code;
    /**
     * 关系更新：状态和说明
     */
    private Integer status;
    private String description;

    public UserInfoBo() {
    }

    /**
     * Sets only the uid; every other field stays null or 0.
     */
    public UserInfoBo(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Fills only uid, status and description; token and profile fields stay null.
     */
    public UserInfoBo(String userUid, Integer status, String description) {
        this.userUid = userUid;
        this.status = status;
        this.description = description;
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

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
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

    public int getIsBasic() {
        return isBasic;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Prints only uid and name, so token, phone and the other fields never appear in the string.
     */
    @Override
    public String toString() {
        return "UserInfoBo{userUid='" + userUid + "', userName='" + userName + "'}";
    }
}
