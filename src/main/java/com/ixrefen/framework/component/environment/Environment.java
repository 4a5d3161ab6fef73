/*
 * Immutable pair of a server mode and an address. DataRepository.setCallback uses it to set the
 * mode and to put this address first in getBaseUrl.
 */
package com.ixrefen.framework.component.environment;

import com.ixrefen.framework.component.callback.InitCallback;
import com.ixrefen.framework.component.config.ServerMode;

/**
 * 运行环境：服务器模式和对应的服务器地址
 */
public class Environment implements InitCallback {

    private final ServerMode serverMode;

    private final String baseUrl;

    public Environment(ServerMode serverMode, String baseUrl) {
        this.serverMode = serverMode;
        this.baseUrl = baseUrl;
    }

    public ServerMode getServerMode() {
        return serverMode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String toString() {
        return serverMode.name() + "  " + baseUrl;
    }
}
