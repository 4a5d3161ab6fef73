/*
 * A request body with two strings set only through the constructor; ids is a single string, not a
 * list.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 全部认证 请求参数
 */
public class AllAuthBo implements BaseEntity {

    private String realNameAndCardNoId;
    private String ids;

    public AllAuthBo(String realNameAndCardNoId, String ids) {
        this.realNameAndCardNoId = realNameAndCardNoId;
        this.ids = ids;
    }

}
