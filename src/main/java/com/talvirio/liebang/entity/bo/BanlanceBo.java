/*
 * Groups a double balance and a double liebangCurrency amount with a list of per-entry records
 * held in the nested ListData type. The outer bean and each ListData have only the implicit
 * no-argument constructor, so every value arrives through setters or field-based mapping and
 * starts at null, 0 or 0.0. Similar quantities take different types: the outer balance is a double
 * while ListData keeps balance and totalamount as strings. ListData also holds transactionaMount
 * as a double alongside a separate string field, transactionaMountNum.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class BanlanceBo implements BaseEntity{

    private double balance;
    private double liebangCurrency;
    /**
     * Stored by reference, so setWallet keeps the caller's list and later changes to that list
     * show through getWallet; the field is null until set.
     */
    private List<ListData> wallet;


    public double getLiebangCurrency() {
        return liebangCurrency;
    }

    public void setLiebangCurrency(double liebangCurrency) {
        this.liebangCurrency = liebangCurrency;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<ListData> getWallet() {
        return wallet;
    }

    public void setWallet(List<ListData> wallet) {
        this.wallet = wallet;
    }



    /**
     * One row of the wallet list. Nothing in it ties its fields together, so consistency between,
     * for example, transactionstate and transactionStateName is up to whoever fills it.
     */
    public static class ListData implements BaseEntity{

        private String transactionaMountNum;
        private String statu;
        private int id;
        private String balance;
        private String realName;
        private long createTime;
        private String payStatus;
        private String userUid;
        /**
         * Kept independently of transactionStateName, since no code here derives the name from
         * this int, so both must be set.
         */
        private int transactionstate;
        private String walletUid;
        private String totalamount;
        private String transactionStateName;
        /**
         * This double is independent of the string field transactionaMountNum, and setting one
         * does not update the other.
         */
        private double transactionaMount;

        public String getTransactionaMountNum() {
            return transactionaMountNum;
        }

        public void setTransactionaMountNum(String transactionaMountNum) {
            this.transactionaMountNum = transactionaMountNum;
        }

        public String getTransactionStateName() {
            return transactionStateName;
        }

        public void setTransactionStateName(String transactionStateName) {
            this.transactionStateName = transactionStateName;
        }
        public double getTransactionaMount() {
            return transactionaMount;
        }

        public void setTransactionaMount(double transactionaMount) {
            this.transactionaMount = transactionaMount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public int getTransactionstate() {
            return transactionstate;
        }

        public void setTransactionstate(int transactionstate) {
            this.transactionstate = transactionstate;
        }

        public String getWalletUid() {
            return walletUid;
        }

        public void setWalletUid(String walletUid) {
            this.walletUid = walletUid;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        public String getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(String totalamount) {
            this.totalamount = totalamount;
        }
    }


}
