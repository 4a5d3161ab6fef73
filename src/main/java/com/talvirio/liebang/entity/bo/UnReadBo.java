package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 未读问题数
 */
public class UnReadBo implements BaseEntity {

}
