/*
 * Shows the app version and logo under a toolbar, and routes taps on five text rows to other
 * screens or to an app store. AboutActivity_ViewBinding sends each row click to onViewClicked,
 * which switches on the view id. Three rows start a fixed activity, the website row passes a
 * banner bean to BannerWebActivity, and the comment row calls openAppMarket. setListeners writes
 * to mTvAppVersion and mIvAppLogo, so those fields must be bound before it runs.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.AppUtils;
import com.ixrefen.framework.utils.ScreenUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.feature.home.view.BannerWebActivity;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.tv_about_website)
    TextView mTvAboutWebsite;
    @BindView(R.id.tv_about_xieyi)
    TextView mTvAboutXieyi;
    @BindView(R.id.iv_app_logo)
    ImageView mIvAppLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListeners() {
        // Prefixes the version name with V, so a version name of 2.1.0 is shown as V2.1.0.
        String version = "V" + AppUtils.getVersionName(this);
        mTvAppVersion.setText(version);
        // Loads the launcher icon into the logo view, passing 5 dp converted to pixels by
        // ScreenUtils as the second argument.
        FrameworkConfig.getServiceRegistry().loadImage(R.drawable.ic_launcher, ScreenUtils.dpToPx(5.0f), mIvAppLogo);
        setupToolbar(mToolbar, "关于猎帮", true, true);
    }

    @Override
    protected void initViews() {
    }
    /**
     * The annotation binds five row ids and the switch has a case for each of them, so an id added
     * here without a case would do nothing.
     */
    @OnClick({R.id.tv_about_about, R.id.tv_about_website, R.id.tv_about_xieyi, R.id.tv_about_comment, R.id.tv_about_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about_about:
                startActivity(new Intent(this, AboutEnterActivity.class));
                break;
            case R.id.tv_about_website:
                // The website row packs a title and a URL into a HomeBo.IndexBannerBean under the
                // extra key banner, so the receiving screen must read that same key.
                HomeBo.IndexBannerBean bean = new HomeBo.IndexBannerBean();
                bean.setTitle("猎帮官网");
                bean.setTurnUrl("http://homepage.example/");
                Intent intent = new Intent(this, BannerWebActivity.class);
                intent.putExtra("banner", bean);
                startActivity(intent);
                break;
            case R.id.tv_about_xieyi:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            case R.id.tv_about_help:
                startActivity(new Intent(this, UsingHelpActivity.class));
                break;
            case R.id.tv_about_comment:
                openAppMarket();
                break;
        }

    }

    /**
     * Opens the store listing for this app's own package through a market: URI. startActivity
     * throws ActivityNotFoundException when nothing handles that scheme, and the catch turns that
     * into a toast plus a logged stack trace.
     */
    private void openAppMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The new-task flag lets the store app open in its own task rather than on top of this
            // one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // 打开应用商店失败 可能是没有手机没有安装应用市场
            showToast("您的手机没有安装Android应用市场");
            ThrowableExtension.printStackTrace(e);
        }
    }
}
