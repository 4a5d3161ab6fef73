/*
 * A share sheet pinned to the bottom at full width, with five share buttons whose listeners come
 * from the caller and a cancel button that closes it. Each setter stores its listener and attaches
 * it right away if the view exists. bindViews attaches every stored listener when the view is
 * first built, so setting them before or after the first show both work. BaseDialog calls
 * onCreateDialog before bindViews.
 */
package com.talvirio.liebang.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.BaseDialog;

/**
 * 底部分享弹框: 朋友圈、微信、QQ、微博、站内好友. 监听可在 show 之前或之后设置.
 */
public class ShareDialog extends BaseDialog<ShareDialog> {

    /**
     * Fixed at construction. It only hides the friend button; that button's listener is still
     * attached.
     */
    private final boolean hideFriend;
    /**
     * Put into the title view in bindViews; the two-argument constructor supplies a default title.
     */
    private final String title;
    /**
     * The stored listeners, reapplied in bindViews. A null one leaves its button with no click
     * listener, because bindButton passes null straight to setOnClickListener.
     */
    private View.OnClickListener circleListener;
    private View.OnClickListener wechatListener;
    private View.OnClickListener qqListener;
    private View.OnClickListener sinaListener;
    private View.OnClickListener friendListener;

    /**
     * hideFriend 为 true 时不显示"站内好友"
     */
    public ShareDialog(Context context, boolean hideFriend) {
        this(context, hideFriend, "分享到");
    }

    public ShareDialog(Context context, boolean hideFriend, String title) {
        super(context);
        this.hideFriend = hideFriend;
        this.title = title;
    }

    public void setCircleListener(View.OnClickListener listener) {
        circleListener = listener;
        bindButton(R.id.btn_share_circle, listener);
    }

    public void setWechatListener(View.OnClickListener listener) {
        wechatListener = listener;
        bindButton(R.id.btn_share_wechat, listener);
    }

    public void setQqListener(View.OnClickListener listener) {
        qqListener = listener;
        bindButton(R.id.btn_share_qq, listener);
    }

    public void setSinaListener(View.OnClickListener listener) {
        sinaListener = listener;
        bindButton(R.id.btn_share_sina, listener);
    }

    public void setFriendListener(View.OnClickListener listener) {
        friendListener = listener;
        bindButton(R.id.btn_share_friend, listener);
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.widget_share_dialog, null);
    }

    @Override
    protected void onCreateDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // getWindow can return null, so the window is adjusted only when it exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void bindViews() {
        ((TextView) contentView.findViewById(R.id.tv_share_title)).setText(title);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        contentView.findViewById(R.id.btn_share_friend).setVisibility(hideFriend ? View.GONE : View.VISIBLE);
        bindButton(R.id.btn_share_circle, circleListener);
        bindButton(R.id.btn_share_wechat, wechatListener);
        bindButton(R.id.btn_share_qq, qqListener);
        bindButton(R.id.btn_share_sina, sinaListener);
        bindButton(R.id.btn_share_friend, friendListener);
        contentView.findViewById(R.id.btn_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindButton(int id, View.OnClickListener listener) {
        // Before the first show contentView is null; the listener is then only stored, and
        // bindViews attaches it later.
        if (contentView != null) {
            contentView.findViewById(id).setOnClickListener(listener);
        }
    }
}
