/*
 * Shows a phone number in a dialog with close, copy and dial buttons. createView sets the show and
 * dismiss animations, inflates the layout and looks up the four views. bindViews then fills in the
 * number and attaches the click handlers, so it relies on the view fields that createView assigns.
 * The dial action comes from outside through setDialListener and must be set before bindViews
 * runs. The copy handler fetches the clipboard service itself when the constructor did not supply
 * one.
 */
package com.talvirio.liebang.feature.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.BaseDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;

public class PhoneDialog extends BaseDialog<PhoneDialog> {

    ImageView closeButton;
    TextView phoneText;
    TextView copyButton;
    TextView dialButton;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private Activity activity;
    private String phoneNumber;
    RxPermissions helper;
    /**
     * Null until setDialListener is called. It is read only once, in bindViews, so a listener set
     * after binding never reaches the dial button.
     */
    View.OnClickListener dialListener;

    public PhoneDialog(Activity activity,String phoneNumber) {
        super(activity);
        this.phoneNumber = phoneNumber;
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        helper = new RxPermissions(activity);
    }

    /**
     * Leaves phoneNumber, clipboardManager and helper null. The copy handler makes up for the
     * missing clipboard, but the shown number and the copied text are then null.
     */
    public PhoneDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createView() {
        showAnim(new DialogHeader());
        dismissAnim(new DarkDialogStyle());

        // Inflated with a null root, so the layout is not attached to any parent here.
        View view = View.inflate(context,R.layout.dialog_phone, null);
        closeButton = (ImageView) view.findViewById(R.id.btn_topic_close);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        copyButton = (TextView) view.findViewById(R.id.btn_phone_copy);
        dialButton = (TextView) view.findViewById(R.id.btn_phone_dail);
        return view;
    }

    @Override
    public void bindViews() {
        phoneText.setText(phoneNumber);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new clip on every tap from the current phoneNumber, labelled "phone".
                clipData = ClipData.newPlainText("phone", phoneNumber);
                // The one-argument constructor leaves the manager null, so it is fetched lazily
                // from the dialog's context on the first copy and then reused.
                if (clipboardManager == null) {
                    clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                }
                clipboardManager.setPrimaryClip(clipData);
                dismiss();
            }
        });
        // Hands over whatever dialListener holds at this moment. If setDialListener has not been
        // called yet, the button gets a null handler and dialing does nothing.
        dialButton.setOnClickListener(dialListener);
    }

    public void setDialListener(View.OnClickListener listener){
        dialListener = listener;
    }
}
