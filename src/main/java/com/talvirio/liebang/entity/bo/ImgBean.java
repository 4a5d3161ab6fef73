/*
 * Holds one uploaded image string and its timestamps, all read-only through getters.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 认证材料图片
 */
public class ImgBean implements BaseEntity {

    private String image;
    private String updateTime;
    /**
     * A long, while updateTime is a String, so the two times need different handling. This field
     * reads 0 when absent.
     */
    private long createTime;
    private String youma;

    public String getImage() {
        return image;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getYouma() {
        return youma;
    }
}
