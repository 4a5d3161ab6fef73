/*
 * Shows a web page in a full-screen AdvancedWebView, using the URL and title of a banner passed in
 * through the Intent extra "banner". The activity forwards its resume, pause and destroy steps to
 * the web view so page activity follows the screen's lifecycle. The web view's listener callbacks
 * drive the loading indicator and show load errors as a toast.
 */
package com.talvirio.liebang.feature.home.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.AdvancedWebView;
import com.talvirio.liebang.entity.bo.HomeBo;

/**
 * Implements the Listener callbacks of AdvancedWebView. onPageStarted shows the loading indicator,
 * while onPageFinished and the error callback hide it.
 */
public class BannerWebActivity extends BaseActivity implements AdvancedWebView.Listener {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.fullWebView)
  AdvancedWebView mWebview;

  /**
   * Null when the launching Intent has no "banner" extra; in that case initViews leaves the
   * toolbar unset and loads no page.
   */
  HomeBo.IndexBannerBean banner;

  private boolean loaded = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_banner_web;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initViews() {
    banner = (HomeBo.IndexBannerBean) getIntent().getSerializableExtra("banner");
    if(banner != null){
      // TextUtils.isEmpty is true for both null and "", so a missing title shows as an empty
      // toolbar title rather than the text "null".
      setupToolbar(mToolbar, TextUtils.isEmpty(banner.getTitle()) ? "" : banner.getTitle(), true, true);
      mWebview.loadUrl(banner.getTurnUrl());
      mWebview.setListener(this, this);
      // Geolocation is enabled so that pages opened from a banner can ask for the device location.
      mWebview.setGeolocationEnabled(true);
    }
  }

  @Override
  @SuppressLint("NewApi")
  protected void onResume() {
    super.onResume();
    if (mWebview != null) {
      mWebview.onResume();
    }
  }

  @Override
  @SuppressLint("NewApi")
  protected void onPause() {
    // The web view is paused before super.onPause(), mirroring onResume, where it resumes only
    // after super.onResume().
    if (mWebview != null) {
      mWebview.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (mWebview != null) {
      // The web view is destroyed before the activity's own teardown so that it releases its
      // resources while the activity is still whole.
      mWebview.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPageStarted(String url, Bitmap favicon) {
    showLoading();
  }

  @Override
  public void onPageFinished(String url) {
    hideLoading();
  }

  @Override
  public void onDownloadRequested(String url, String useragent, String contentDisposition, long contentLength, String mimetype, String extra) {
  }

  @Override
  public void onPageError(int errorCode, String description, String failingUrl) {
    // The error text from the web view is shown as a short toast. The indicator is hidden as well,
    // since a page that fails may never reach onPageFinished.
    ToastUtils.showShort(description);
    hideLoading();
  }

  @Override
  public void onExternalPageRequest(String text) {
  }

}
