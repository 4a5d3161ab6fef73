/*
 * Holds one mutable tag string that is set through the constructor or setTag and read with getTag,
 * with no null check.
 */
package com.talvirio.liebang.feature.wallet.data;

/**
 * description : 标签
 */

public class WalletTag {

    private String tag;

    public WalletTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
