/*
 * Builds Retrofit services for the current server address and builds a new Retrofit whenever
 * getBaseUrl returns a different address. create goes through getRetrofit, which installs
 * HeaderInterceptor. The interceptor reads the platform field and the session token at request
 * time, so changes to either apply to later requests without a rebuild. An Environment passed to
 * setCallback sets the server mode and also comes first in the address lookup.
 */
package com.ixrefen.framework.component.data;

import android.text.TextUtils;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.component.callback.InitCallback;
import com.ixrefen.framework.component.config.ServerMode;
import com.ixrefen.framework.component.environment.Environment;
import com.ixrefen.framework.entity.enums.ClientPlatform;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据仓库：按服务器地址创建Retrofit接口。每个请求带上会话token（请求头"token"）和客户端平台（请求头"platform"）。
 * 服务器地址依次取：环境切换的地址、setBaseUrl设置的地址、系统属性 framework.baseUrl、默认的本机地址。
 */
public class DataRepository {

    public static final String BASE_URL_PROPERTY = "framework.baseUrl";

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Static, so it is shared by every instance, unlike the other fields.
     */
    private static String baseUrl;

    private ServerMode serverMode = ServerMode.ONLINE;

    private ClientPlatform clientPlatform = ClientPlatform.LB_ANDROID;

    private InitCallback callback;

    private Retrofit retrofit;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public String getBaseUrl() {
        String url = null;
        if (callback instanceof Environment) {
            url = ((Environment) callback).getBaseUrl();
        }
        // An Environment with a null or empty address falls through to the next source.
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public void setServerMode(ServerMode serverMode) {
        this.serverMode = serverMode;
    }

    public void setClientPlatform(ClientPlatform clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    /**
     * 环境切换后传入的Environment决定服务器模式和地址
     */
    public void setCallback(InitCallback callback) {
        this.callback = callback;
        if (callback instanceof Environment) {
            setServerMode(((Environment) callback).getServerMode());
        }
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * 地址变化后重新创建Retrofit
     */
    private synchronized Retrofit getRetrofit() {
        // Synchronized so that concurrent create calls do not build two Retrofit instances for the
        // same address change.
        String url = getBaseUrl();
        // Retrofit is built again only when the address changes. Services created earlier keep the
        // Retrofit they came from, and so keep the old address.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .header("platform", clientPlatform.name());
            String token = AppSession.getInstance().getToken();
            // No token header is sent when logged out or when the token is empty.
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }
    }
}
