/*
 * Loads images into ImageViews through Glide behind the ServiceRegistry interface, using a single
 * lazily created instance. Each public method takes its context from the target view and picks one
 * of several preset RequestOptions. The presets differ in placeholder and error drawables, but all
 * cache both source and transformed images on disk. The entry points for URLs, resources, URIs,
 * files and byte arrays all go into loadImage with the default options, and the WithPlaceholder
 * ones go into the rounded-corner path.
 */
package com.ixrefen.framework.component.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixrefen.framework.R;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.service.ServiceRegistry;
import com.ixrefen.framework.utils.ScreenUtils;

import java.io.File;

/**
 * Glide加载图片管理
 */

public class GlideImageLoader implements ServiceRegistry {
    private static GlideImageLoader instance = null;

    private static final int bannerPlaceholder = R.drawable.ic_banner_loading;
    private static final int menuPlaceholder = R.drawable.ic_menu_loading;
    private static final int iconPlaceholder = R.drawable.icon_liebang;
    private static final int errorPlaceholder = R.drawable.icon_liebang;
    private static final int circlePlaceholder = R.drawable.icon_liebang_circle;
    private static final int idCardPlaceholder = R.drawable.img_shenfenzhengpaishe;
    private static final int rectPlaceholder = R.drawable.icon_liebang_rect;

    /**
     * Presets are shared across calls and stay unmodified; any extra transform is added to a
     * clone.
     */
    private RequestOptions defaultOptions = new RequestOptions().placeholder(iconPlaceholder).error(errorPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions circleOptions = new RequestOptions().placeholder(circlePlaceholder).error(circlePlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions placeholderOptions = new RequestOptions().placeholder(iconPlaceholder).error(iconPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions idCardOptions = new RequestOptions().placeholder(idCardPlaceholder).error(idCardPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions plainOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions bannerOptions = new RequestOptions().placeholder(bannerPlaceholder).error(bannerPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions menuOptions = new RequestOptions().placeholder(menuPlaceholder).error(menuPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);

    private RequestOptions rectOptions = new RequestOptions().placeholder(rectPlaceholder).error(rectPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL);


    private GlideImageLoader() {

    }

    public static GlideImageLoader getInstance() {
        // Double-checked creation: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private <T> RequestBuilder<Drawable> loadWithOptions(Context context, T model, RequestOptions options) {
        // Glide.with ties the request to the lifecycle of the given context, which in every public
        // method is the target view's context.
        return Glide
                .with(context)
                .load(model)
                .apply(options);
    }

    private <T> RequestBuilder<Drawable> loadPlain(Context context, T model) {
        return loadWithOptions(context, model, plainOptions);
    }

    private <T> RequestBuilder<Drawable> loadRect(Context context, T model) {
        return loadWithOptions(context, model, rectOptions);
    }

    private <T> RequestBuilder<Drawable> loadRounded(Context context, T model, int radius) {
        // Only a positive radius is rounded. A radius of 8 is converted by ScreenUtils.dpToPx and
        // applied over a clone of placeholderOptions, while 0 or a negative value falls back to
        // defaultOptions with no rounding.
        if (radius > 0) {
            RoundedCorners rounded = new RoundedCorners(ScreenUtils.dpToPx(radius));
            return loadWithOptions(context, model, placeholderOptions.clone().transform(rounded));
        }
        return loadWithOptions(context, model, defaultOptions);
    }

    private <T> RequestBuilder<Drawable> loadCircle(Context context, T model) {
        // Cloning keeps the circle transform out of the shared circleOptions preset.
        return loadWithOptions(context, model, circleOptions.clone().transform(new CircleTransform(context)));
    }

    private <T> RequestBuilder<Drawable> loadBanner(Context context, String model) {
        return loadWithOptions(context, model, bannerOptions);
    }

    private <T> RequestBuilder<Drawable> loadMenu(Context context, String model) {
        return loadWithOptions(context, model, menuOptions);
    }

    private <T> RequestBuilder<Drawable> loadIdCard(Context context, T model) {
        return loadWithOptions(context, model, idCardOptions);
    }


    @Override
    public <T> void loadImage(T model, ImageView imageView) {
        // The model can be anything Glide can load, such as a URL string, resource id, Uri, File
        // or byte array, which are the types the wrappers below pass.
        loadWithOptions(imageView.getContext(), model, defaultOptions).into(imageView);
    }

    @Override
    public <T> void loadImage(T model, int radius, ImageView imageView) {
        loadRounded(imageView.getContext(), model, radius).into(imageView);
    }

    @Override
    public <T> void loadCircleImage(T model, ImageView imageView) {
        loadCircle(imageView.getContext(), model).into(imageView);
    }

    @Override
    public <T> void loadIdCard(T model, ImageView imageView) {
        loadIdCard(imageView.getContext(), model).into(imageView);
    }

    @Override
    public <T> void loadRaw(T model, ImageView imageView) {
        // Applies plainOptions, so no placeholder or error drawable is set while loading or on
        // failure.
        loadPlain(imageView.getContext(), model).into(imageView);
    }

    @Override
    public void loadUrl(String url, ImageView imageView) {
        // Like the resource, Uri, File and byte wrappers below, this only fixes the model type
        // before calling loadImage with the default options.
        loadImage(url, imageView);
    }

    @Override
    public void loadRect(String url, ImageView imageView) {
        loadRect(imageView.getContext(), url).into(imageView);
    }

    @Override
    public void loadBanner(String url, ImageView imageView) {
        loadBanner(imageView.getContext(), url).into(imageView);
    }

    @Override
    public void loadMenu(String url, ImageView imageView) {
        loadMenu(imageView.getContext(), url).into(imageView);
    }

    @Override
    public void loadResource(Integer resourceId, ImageView imageView) {
        loadImage(resourceId, imageView);
    }

    @Override
    public void loadUri(Uri uri, ImageView imageView) {
        loadImage(uri, imageView);
    }

    @Override
    public void loadFile(File file, ImageView imageView) {
        loadImage(file, imageView);
    }

    @Override
    public void loadBytes(byte[] data, ImageView imageView) {
        loadImage(data, imageView);
    }

    @Override
    public void loadUrlWithPlaceholder(String url, int radius, ImageView imageView) {
        // Goes through loadRounded, so a radius of 0 or less loads with the default options and no
        // rounding.
        loadImage(url, radius, imageView);
    }

    @Override
    public void loadFileWithPlaceholder(File file, int radius, ImageView imageView) {
        loadImage(file, radius, imageView);
    }

    @Override
    public void loadResourceWithPlaceholder(Integer resourceId, int radius, ImageView imageView) {
        loadImage(resourceId, radius, imageView);
    }

    @Override
    public void clearMemory() {
        // Uses the application instance from FrameworkConfig, so it clears Glide's shared memory
        // cache no matter which screen calls it.
        Glide.get(FrameworkConfig.getApplication()).clearMemory();
    }
}
