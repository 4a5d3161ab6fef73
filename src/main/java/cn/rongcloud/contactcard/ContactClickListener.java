/*
 * Callback that receives a clicked View together with its ContactMessage.
 */
package cn.rongcloud.contactcard;

import android.view.View;

import cn.rongcloud.contactcard.message.ContactMessage;

public interface ContactClickListener {

    void onContactClick(View view, ContactMessage message);
}
