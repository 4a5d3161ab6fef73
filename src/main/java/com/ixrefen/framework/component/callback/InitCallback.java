package com.ixrefen.framework.component.callback;

/**
 * 初始化时交给数据仓库的配置回调（如切换后的环境）
 */
public interface InitCallback {
}
