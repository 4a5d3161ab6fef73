/*
 * Declares image-loading operations that put a source (a model of any type, a URL or other string,
 * a resource id, a Uri, a File or raw bytes) into an ImageView, plus one that clears the in-memory
 * image cache; several take a radius, and the interface itself fixes no behaviour.
 */
package com.ixrefen.framework.component.service;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Glide普通图片加载接口
 */

public interface ServiceRegistry {
    /**
     * Deprecated together with the radius overload below; both accept a model of any type.
     */
    @Deprecated
    <T> void loadImage(T model, ImageView imageView);

    @Deprecated
    <T> void loadImage(T model, int radius, ImageView imageView);

    <T> void loadCircleImage(T model, ImageView imageView);

    <T> void loadIdCard(T model, ImageView imageView);

    <T> void loadRaw(T model, ImageView imageView);

    void loadBanner(String model, ImageView imageView);

    void loadMenu(String model, ImageView imageView);

    void loadRect(String model, ImageView imageView);

    void loadUrl(String url, ImageView imageView);

    /**
     * The WithPlaceholder variants take a radius beside the source; its unit is left to
     * implementations.
     */
    void loadUrlWithPlaceholder(String url, int radius, ImageView imageView);

    void loadResource(Integer resourceId, ImageView imageView);

    void loadResourceWithPlaceholder(Integer resourceId, int radius, ImageView imageView);

    void loadUri(Uri uri, ImageView imageView);

    void loadFile(File file, ImageView imageView);

    void loadFileWithPlaceholder(File file, int radius, ImageView imageView);

    void loadBytes(byte[] image, ImageView imageView);

    /**
     * 清除内存中的图片缓存
     */
    void clearMemory();

}
