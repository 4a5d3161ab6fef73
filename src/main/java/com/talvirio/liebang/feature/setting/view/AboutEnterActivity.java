/*
 * Shows the version and logo, and offers two actions: copying a support address to the clipboard
 * and calling a support number. onViewClicked switches on the button id. The call button opens a
 * PhoneDialog whose dial listener asks for CALL_PHONE through RxPermissions, and only after the
 * permission is granted does it call callPhone and dismiss the dialog. setListeners both builds
 * rxPermissions and fills the bound views, so it relies on the binding done in onCreate.
 */
package com.talvirio.liebang.feature.setting.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.AppUtils;
import com.ixrefen.framework.utils.ScreenUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.ClipboardHelper;
import com.talvirio.liebang.feature.order.PhoneDialog;

public class AboutEnterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_app_logo)
    ImageView mIvAppLogo;
    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;
    /**
     * Created in setListeners and used by the dial listener, so setListeners must run before the
     * dialog can dial; otherwise this field is null.
     */
    RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_enter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        rxPermissions = new RxPermissions(this);
        setupToolbar(mToolbar, "关于猎帮", true, true);
        String version = "V" + AppUtils.getVersionName(this);
        mTvAppVersion.setText(version);
        FrameworkConfig.getServiceRegistry().loadImage(R.drawable.ic_launcher, ScreenUtils.dpToPx(5.0f), mIvAppLogo);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_mine_to_viefty, R.id.btn_mine_to_vieftyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mine_to_viefty:
                ClipboardHelper.copy(this, "support@mail.example");
                ToastUtils.showShort("已复制到剪贴板 ");
                break;
            case R.id.btn_mine_to_vieftyu:
                // The dial listener runs only when the user taps dial inside the dialog.
                final PhoneDialog dataDialog = new PhoneDialog(this, "13000000000");
                dataDialog.setDialListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // request emits one boolean for this single permission: true if it is
                        // granted now or was granted before, false on denial. On denial the dialog
                        // stays open, so the user can tap dial again.
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe((granted) -> {
                                    if (granted) {
                                        // 已经获取权限
                                        callPhone("13000000000");
                                        dataDialog.dismiss();
                                    } else {
                                        // 未获取权限
                                        showMessage("请先开启拨打电话权限!");
                                    }
                                });
                    }
                });
                dataDialog.show();
                break;
        }
    }

    /**
     * ACTION_CALL dials at once, without the dialer's confirmation step, and throws
     * SecurityException without a granted CALL_PHONE. The only caller here invokes it from inside
     * the granted branch.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * Binds the annotated views and the click handler to this activity through ButterKnife once
     * the base onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
