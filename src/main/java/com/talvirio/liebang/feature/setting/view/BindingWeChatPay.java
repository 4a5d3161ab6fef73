/*
 * Obtains the WeChat user's openid through the social SDK and returns it to the caller. A click on
 * the button calls loginWithWeChat, which checks that the WeChat client is installed and then
 * starts an OAuth authorization. When that completes, it requests the platform user info, converts
 * the returned map into a WxUserBo and finishes with result code 30001 and an openId extra.
 * initViews must create shareApi before the button is clicked.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.WxUserBo;

import java.util.Map;

/**
 * 绑定微信获取微信信息
 */
public class BindingWeChatPay extends BaseActivity {
    @BindView(R.id.btn_weichat)
    Button btnWeichat;
    /**
     * Created in initViews and used by the click path and both callbacks.
     */
    UMShareAPI shareApi;
    /**
     * Holds the user info parsed from the latest platform response.
     */
    WxUserBo wxUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_wechat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        UMShareConfig shareConfig = new UMShareConfig();
        // Sets the SDK flag that makes fetching user info go through an authorization step.
        shareConfig.isNeedAuthOnGetUserInfo(true);

        shareApi = UMShareAPI.get( this );
        shareApi.setShareConfig( shareConfig );

        btnWeichat.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWithWeChat(SHARE_MEDIA.WEIXIN);
            }
        } );

    }

    private void loginWithWeChat(final SHARE_MEDIA platform) {

        try {
            // The check is for WeChat specifically. If the check throws, its message is shown and
            // the flow still goes on to authorization.
            if (!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("您未安装微信 ");
                return;
            }
        } catch (Exception e) {
            showMessage(e.getMessage());
        }

        //得到参数，UMAuthListener
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                //用户信息
                shareApi.getPlatformInfo(BindingWeChatPay.this, platform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                        // A null response ends the flow with the screen still open and no result
                        // set.
                        if (data == null)
                            return;
                        // Converts the string map to JSON and back so Gson fills WxUserBo's fields
                        // from the matching keys.
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(data);
                        wxUser = gson.fromJson(jsonString, WxUserBo.class);
                        Intent intent = new Intent();
                        intent.putExtra("openId", wxUser.getOpenid());
                        // The caller must check for result code 30001; the openid is carried under
                        // the openId extra.
                        BindingWeChatPay.this.setResult(30001, intent);
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, int action, Throwable t) {
                        // Only errors from the info request are shown; the outer listener's
                        // onError and onCancel do nothing.
                        ToastUtils.showShort( t.getMessage() );
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media, int action) {
                    }
                });

            }
            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
            }
        };
        //调用授权
        shareApi.doOauthVerify(this, platform, authListener);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
