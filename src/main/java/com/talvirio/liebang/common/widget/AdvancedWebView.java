/*
 * Wraps WebView so that its page, error, download and non-web-link events reach a single Listener
 * supplied by the host screen. JavaScript and DOM storage are on, http and https links load inside
 * the view, and any other scheme is passed to the listener instead of being loaded. Geolocation
 * prompts are answered from a flag set through setGeolocationEnabled. onDestroy drops the listener
 * before tearing the view down.
 */
package com.talvirio.liebang.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件: 把页面开始/结束/出错、下载请求和非 http 链接回调给 Listener
 */
public class AdvancedWebView extends WebView {

    /**
     * May be null; each forwarding method checks it, so events arriving before setListener or
     * after onDestroy are dropped.
     */
    private Listener listener;
    /**
     * Read by the geolocation prompt handler to grant or deny location access.
     */
    private boolean geolocationEnabled;

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Settings are applied in the constructor, so they also hold for views inflated from
        // layouts.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only errors for the main document are reported, so a failed image or script on a
                // page that loaded does not trigger onPageError. This callback variant is the one
                // the system calls on API 23 and later.
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                if (listener != null) {
                    listener.onExternalPageRequest(url);
                }
                // Other schemes, such as tel or intent links, are handed to the listener and
                // consumed. Without a listener they are simply dropped.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The third argument, retain, is false, so the decision is not remembered and each
                // later request asks again.
                callback.invoke(origin, geolocationEnabled, false);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                if (listener != null) {
                    // guessFileName derives a suggested file name from the URL,
                    // Content-Disposition and MIME type. The WebView itself downloads nothing.
                    listener.onDownloadRequested(url, android.webkit.URLUtil.guessFileName(url, contentDisposition, mimetype),
                            mimetype, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    /**
     * Updates both the flag used to answer prompts and the WebView setting.
     */
    public void setGeolocationEnabled(boolean enabled) {
        this.geolocationEnabled = enabled;
        getSettings().setGeolocationEnabled(enabled);
    }

    /**
     * 页面销毁时调用
     */
    public void onDestroy() {
        // The listener is cleared first so that no callback reaches the host while the view is
        // shutting down.
        listener = null;
        stopLoading();
        removeAllViews();
        // After destroy the WebView cannot be used, so this must be the last call on it.
        destroy();
    }
}
