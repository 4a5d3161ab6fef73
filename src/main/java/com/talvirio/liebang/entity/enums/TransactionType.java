/*
 * Maps int codes 0 to 3 to transaction labels, which getName(int) finds by a linear search.
 */
package com.talvirio.liebang.entity.enums;

/**
 * 交易类型
 */
public enum TransactionType {
    ZZ("转账 ", 0),
    ZF("在线支付", 1),
    TX("提现", 2),
    CZ("充值", 3);


    private String name;
    private int index;

    TransactionType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns null for any code outside 0 to 3, e.g. 4; the ZZ label is returned with its trailing
     * space.
     */
    public static String getName(int index) {
        for (TransactionType c : TransactionType.values()) {
            if (c.getIndex() == index) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Returns the label, not the constant identifier that Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
