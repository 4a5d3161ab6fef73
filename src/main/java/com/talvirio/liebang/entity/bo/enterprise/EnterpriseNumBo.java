/*
 * Holds two independent int counts, enterpriseNum and collectionNum, as a BaseEntity bean; both
 * read 0 until set and are stored as given.
 */
package com.talvirio.liebang.entity.bo.enterprise;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class EnterpriseNumBo implements BaseEntity{

    private int enterpriseNum;

    private int collectionNum;

    public int getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(int enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }
}
