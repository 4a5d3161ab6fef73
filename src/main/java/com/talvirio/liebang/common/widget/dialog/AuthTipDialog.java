/*
 * A notice dialog with one button: the layout is inflated on the first show, and its only button
 * just dismisses the dialog. No window changes are made, so the CommonDialog style decides size
 * and position.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.content.Context;
import android.view.View;

import com.talvirio.liebang.R;

/**
 * 企业认证已提交的提示, 点"知道了"关闭
 */
public class AuthTipDialog extends BaseDialog<AuthTipDialog> {

    public AuthTipDialog(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.widget_auth_tip_dialog, null);
    }

    @Override
    public void bindViews() {
        // Nothing is reported back; closing is the button's only effect.
        contentView.findViewById(R.id.btn_auth_tip_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
