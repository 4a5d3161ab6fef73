/*
 * Shows one authentication image full screen. initViews reads the "type" and "id" extras and, when
 * the id is non-empty, asks ConsultationApi.getUserCenterMosaic for the record. When the record
 * arrives, Glide loads its image into the PhotoView. The loading indicator is shown on subscribe
 * and hidden in the next, error and complete callbacks. Tapping either the image or the close icon
 * finishes the activity.
 */
package com.talvirio.liebang.feature.mine.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AuthImageBo;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.photoview.PhotoView;

public class ImageAuthActivity extends BaseActivity {
    /**
     * Used for both the placeholder and the error drawable, so a failed load looks the same as one
     * still in progress.
     */
    private static final int imagePlaceholder = R.drawable.image_placeholder;
    @BindView(R.id.iv_rZ)
    PhotoView ivRZ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // getIntExtra returns 0 when "type" is absent, and that 0 is sent on to the request.
        Integer typeId = getIntent().getIntExtra("type", 0);
        String id = getIntent().getStringExtra("id");
        // An absent or empty id skips the request, so the PhotoView stays empty.
        if (typeId != null && !TextUtils.isEmpty(id)) {
            loadAuthImage(typeId, id);
        }
    }

    private void loadAuthImage(Integer type, String id) {
        FrameworkConfig.getDataRepository()
                .create(ConsultationApi.class)
                .getUserCenterMosaic(type,id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<AuthImageBo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Shown as soon as the request is subscribed; each callback below that
                        // ends the request hides it again.
                        showLoading(disposable);
                    }

                    @Override
                    public void onNext(AuthImageBo bo) {
                        // On success this runs before onComplete, which calls hideLoading a second
                        // time.
                        hideLoading();
                        // A null body or a missing img leaves the view unchanged and starts no
                        // Glide request.
                        if (bo != null && bo.getImg() != null) {
                            Glide.with(ImageAuthActivity.this)
                                    .load(bo.getImg().getImage())
                                    .apply(requestOptions)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            // Returning false keeps Glide's default handling: on
                                            // failure the error drawable is shown.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide put the drawable into
                                            // ivRZ itself.
                                            return false;
                                        }

                                    })
                                    .into(ivRZ);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The throwable's message is shown as it is; it may be null for some
                        // exceptions.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * This is a field initializer, so it runs at construction and is ready before initViews starts
     * a request, even though it is written below. DiskCacheStrategy.ALL caches both the source
     * data and the decoded image.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(imagePlaceholder)
            .error(imagePlaceholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @OnClick({R.id.iv_close, R.id.iv_rZ})
    public void onViewClicked(View view) {
        // Both ids fall through to the same case, so tapping the image or the close icon dismisses
        // the screen.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_rZ:
                finish();
                break;
        }
    }
}
