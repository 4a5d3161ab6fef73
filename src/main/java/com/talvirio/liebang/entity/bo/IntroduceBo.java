/*
 * Wraps a single introduction string that is set once through the constructor; the class exposes
 * no getter.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 编辑自我介绍 请求参数
 */
public class IntroduceBo implements BaseEntity {

    private String userIntroduce;

    public IntroduceBo(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

}
