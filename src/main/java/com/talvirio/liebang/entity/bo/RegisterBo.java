/*
 * Gathers the fields for several account requests in one object. Constructors fill the common
 * subsets and setters fill the rest. Fields left unset stay null, including type and bindingType,
 * which are Integer rather than int and so have no 0 default.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 登录/注册/验证码/改手机号 请求参数
 */
public class RegisterBo implements BaseEntity {

    private String userPhone;
    private String code;
    private String password;
    private String userName;
    private String registrationId;
    private String userOpenid;
    private String userHead;
    private Integer type;
    private String newPhone;
    private String newPassword;
    private Integer bindingType;

    public RegisterBo() {
    }

    public RegisterBo(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * The two-argument constructor sets password, not code. A request that needs phone and code
     * without a password must use the one-argument constructor and then call setCode.
     */
    public RegisterBo(String userPhone, String password) {
        this.userPhone = userPhone;
        this.password = password;
    }

    /**
     * The three- and five-argument constructors take code before password, so the argument order
     * differs from the two-argument form.
     */
    public RegisterBo(String userPhone, String code, String password) {
        this.userPhone = userPhone;
        this.code = code;
        this.password = password;
    }

    public RegisterBo(String userPhone, String code, String password, String userName, String registrationId) {
        this.userPhone = userPhone;
        this.code = code;
        this.password = password;
        this.userName = userName;
        this.registrationId = registrationId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * getCode is the only getter. Every other field can be written through a constructor or setter
     * but cannot be read back from this class.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserOpenid(String userOpenid) {
        this.userOpenid = userOpenid;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setBindingType(Integer bindingType) {
        this.bindingType = bindingType;
    }
}
