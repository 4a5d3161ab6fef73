/*
 * Carries one money movement as a mutable BaseEntity: an int payStatus, a double transactionamount
 * and three Strings. These are set through one of three constructors or through the setters.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 *充值 ，提现实体类
 */
public class RechargeBo implements BaseEntity {
    private int payStatus;//支付方式
    /**
     * A double, so decimal amounts such as 0.1 are held only approximately; no sign or range check
     * is made.
     */
    private double transactionamount;//交易金额

    public double getTransactionamount() {
        return transactionamount;
    }

    public void setTransactionamount(double transactionamount) {
        this.transactionamount = transactionamount;
    }

    private String payeeAccount;//提现时收款账号
    private String userOpenid;
    private String realName;

    public String getUserOpenid() {
        return userOpenid;
    }

    public void setUserOpenid(String userOpenid) {
        this.userOpenid = userOpenid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }



    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    /**
     * Sets only payStatus and transactionamount, leaving payeeAccount, userOpenid and realName
     * null.
     */
    public RechargeBo(int payStatus, double transactionamount) {
        this.payStatus = payStatus;
        this.transactionamount = transactionamount;
    }
    /**
     * The three String parameters share a type, so passing them out of order compiles and silently
     * stores, say, a name in payeeAccount.
     */
    public RechargeBo(int payStatus, double transactionamount, String payeeAccount, String userOpenid, String realName) {
        this.payStatus = payStatus;
        this.transactionamount = transactionamount;
        this.payeeAccount = payeeAccount;
        this.userOpenid=userOpenid;
        this.realName=realName;
    }
    /**
     * Leaves payStatus at 0, transactionamount at 0.0 and the Strings null.
     */
    public RechargeBo(){
    }
}
