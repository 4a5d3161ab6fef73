/*
 * Full-screen image viewer that shows a user's image in a zoomable PhotoView. When launched with a
 * non-empty userid extra, it fetches the image from ConsultationApi.getUserMosaic. The request
 * runs through RxSchedulers.applySchedulers; a loading indicator is shown on subscribe and hidden
 * on result, error or completion. On failure the activity shows a placeholder drawable and a
 * message. Tapping the image, or clicking either of two other views, finishes the activity.
 */
package com.talvirio.liebang.feature.setting.view;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AuthImageBo;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.photoview.PhotoView;
import io.rong.photoview.PhotoViewAttacher;

public class ImageActivity extends BaseActivity {

  private static final int placeholderRes = R.drawable.image_placeholder;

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
  protected void setListeners() {
    super.setListeners();
    ivRZ.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
      @Override
      public void onViewTap(View view, float x, float y) {
        finish();
      }
    });
  }

  @Override
  protected void initViews() {

    // type defaults to 0 when the extra is absent; without a userid nothing is requested and the
    // image view stays as laid out.
    Integer type = getIntent().getIntExtra("type", 0);
    String authId = getIntent().getStringExtra("userid");
    if (!TextUtils.isEmpty(authId)) {
      loadAuthImage(type, authId);
    }
  }

  private void loadAuthImage(Integer type, String userid) {
    FrameworkConfig.getDataRepository()
      .create(ConsultationApi.class)
      .getUserMosaic(type, userid)
      .compose(RxSchedulers.applySchedulers())
      .subscribe(new Observer<AuthImageBo>() {
        @Override
        public void onSubscribe(Disposable disposable) {

          // Passes the request's subscription to showLoading.
          showLoading(disposable);
        }

        @Override
        public void onNext(AuthImageBo response) {

          showAuthImage(response);
        }

        @Override
        public void onError(Throwable e) {
          hideLoading();
          ivRZ.setImageResource(placeholderRes);
          showMessage("加载失败，请稍后重试");
        }

        @Override
        public void onComplete() {

          hideLoading();
        }
      });
  }

  private void showAuthImage(AuthImageBo response) {

    // Loading is hidden as soon as data arrives and again in onComplete; a null response or a
    // missing image leaves the view unchanged.
    hideLoading();
    if (response != null && response.getImg() != null) {
      FrameworkConfig.getServiceRegistry().loadImage(response.getImg().getImage(), ivRZ);
    }
  }

  /**
   * Both ids close the screen; the iv_close case falls through into the same finish call.
   */
  @OnClick({R.id.iv_rZ1, R.id.iv_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
      case R.id.iv_rZ1:
        finish();
        break;
    }
  }
}
