package com.ixrefen.framework.entity.bo;

import java.io.Serializable;

/**
 * 实体基类标记，可序列化
 */
public interface BaseEntity extends Serializable {
}
