package com.ixrefen.framework.component.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d.b.i;
import com.bumptech.glide.d.d.a.w;
import com.bumptech.glide.h.g;
import com.ixrefen.framework.R;
import com.ixrefen.framework.utils.ScreenUtils;

import java.io.File;

/**
 * Glide加载图片管理
 */

public class GlideImageLoader implements ImageLoader {
    /**
     * Created lazily by getInstance(); the constructor is private, so every caller shares one
     * loader.
     */
    private static GlideImageLoader instance = null;

    private static final int bannerPlaceholder = R.drawable.ic_banner_loading;
    private static final int menuPlaceholder = R.drawable.ic_menu_loading;
    /**
     * iconPlaceholder and errorPlaceholder name the same drawable.
     */
    private static final int iconPlaceholder = R.drawable.icon_liebang;
    private static final int errorPlaceholder = R.drawable.icon_liebang;
    private static final int circlePlaceholder = R.drawable.icon_liebang_circle;
    private static final int idCardPlaceholder = R.drawable.img_shenfenzhengpaishe;
    private static final int rectPlaceholder = R.drawable.icon_liebang_rect;

    /**
     * Each option object is built once per loader and shared by every request that uses it.
     */
    private g defaultOptions = new g().f(iconPlaceholder).h(errorPlaceholder).b(i.a);

    private g circleOptions = new g().f(menuPlaceholder).h(menuPlaceholder).b(i.a);

    private g placeholderOptions = new g().f(iconPlaceholder).h(iconPlaceholder).b(i.a);

    private g idCardOptions = new g().f(idCardPlaceholder).h(idCardPlaceholder).b(i.a);

    private g plainOptions = new g().b(i.a);

    private g bannerOptions = new g().f(bannerPlaceholder).h(bannerPlaceholder).b(i.a);

    private g menuOptions = new g().f(menuPlaceholder).h(menuPlaceholder).b(i.a);

    private g rectOptions = new g().f(rectPlaceholder).h(rectPlaceholder).b(i.a);


    private GlideImageLoader() {

    }

    /**
     * The second null check inside the lock stops a thread that was waiting on it from creating
     * another instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private <T> RequestBuilder<Drawable> loadWithOptions(Context context, T model, g options) {
        return Glide
                .c(context)
                .b(model)
                .a(options);
    }

    private <T> RequestBuilder<Drawable> loadPlain(Context context, T model) {
        return loadWithOptions(context, model, plainOptions);
    }

    private <T> RequestBuilder<Drawable> loadRect(Context context, T model) {
        return loadWithOptions(context, model, rectOptions);
    }

    /**
     * radius is in dp and converted to pixels here. Only a positive radius gets rounding with the
     * icon placeholder images; 0 or a negative value falls back to the default options.
     */
    private <T> RequestBuilder<Drawable> loadRounded(Context context, T model, int radius) {
        if (radius > 0) {
            w rounded = new w(ScreenUtils.dpToPx(radius));
            return loadWithOptions(context, model, placeholderOptions.g().b(rounded));
        }
        return loadWithOptions(context, model, defaultOptions);
    }

    /**
     * A new CircleTransform is created on each call.
     */
    private <T> RequestBuilder<Drawable> loadCircle(Context context, T model) {
        return loadWithOptions(context, model, circleOptions.g().b(new CircleTransform(context)));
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


    /**
     * The context comes from the ImageView, so the request follows that view's context.
     */
    @Override
    public <T> void loadWithDefaults(T model, ImageView imageView) {
        loadWithOptions(imageView.getContext(), model, defaultOptions).a(imageView);
    }

    @Override
    public <T> void loadWithPlaceholder(T model, int radius, ImageView imageView) {
        loadRounded(imageView.getContext(), model, radius).a(imageView);
    }

    @Override
    public <T> void loadCircle(T model, ImageView imageView) {
        loadCircle(imageView.getContext(), model).a(imageView);
    }

    @Override
    public <T> void loadIdCard(T model, ImageView imageView) {
        loadIdCard(imageView.getContext(), model).a(imageView);
    }

    @Override
    public <T> void loadRaw(T model, ImageView imageView) {
        loadPlain(imageView.getContext(), model).a(imageView);
    }

    /**
     * URLs, resources, URIs, files and byte arrays all share the default placeholder and error
     * images; only the model type differs.
     */
    @Override
    public void loadUrl(String url, ImageView imageView) {
        loadWithDefaults(url, imageView);
    }

    @Override
    public void loadRect(String url, ImageView imageView) {
        loadRect(imageView.getContext(), url).a(imageView);
    }

    @Override
    public void loadBanner(String url, ImageView imageView) {
        loadBanner(imageView.getContext(), url).a(imageView);
    }

    @Override
    public void loadMenu(String url, ImageView imageView) {
        loadMenu(imageView.getContext(), url).a(imageView);
    }

    @Override
    public void loadResource(Integer resourceId, ImageView imageView) {
        loadWithDefaults(resourceId, imageView);
    }

    @Override
    public void loadUri(Uri uri, ImageView imageView) {
        loadWithDefaults(uri, imageView);
    }

    @Override
    public void loadFile(File file, ImageView imageView) {
        loadWithDefaults(file, imageView);
    }

    @Override
    public void loadBytes(byte[] data, ImageView imageView) {
        loadWithDefaults(data, imageView);
    }

    @Override
    public void loadUrlWithPlaceholder(String url, int radius, ImageView imageView) {
        loadWithPlaceholder(url, radius, imageView);
    }

    @Override
    public void loadFileWithPlaceholder(File file, int radius, ImageView imageView) {
        loadWithPlaceholder(file, radius, imageView);
    }

    @Override
    public void loadResourceWithPlaceholder(Integer resourceId, int radius, ImageView imageView) {
        loadWithPlaceholder(resourceId, radius, imageView);
    }
}
