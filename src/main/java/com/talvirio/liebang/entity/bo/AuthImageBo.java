/*
 * Holds one ImgBean behind a getter; nothing in this class assigns img.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 认证图片(打码)
 */
public class AuthImageBo implements BaseEntity {

    private ImgBean img;

    public ImgBean getImg() {
        return img;
    }
}
