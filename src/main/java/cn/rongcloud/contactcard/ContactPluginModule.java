/*
 * Adds a contact-card entry to the conversation input extension and sends the picked contact as a
 * card message. onClick must run first: it stores the extension and passes the click, with
 * REQUEST_CONTACT and this module, to the configured listener. onActivityResult then uses that
 * stored extension for the target id and conversation type.
 */
package cn.rongcloud.contactcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import cn.rongcloud.contactcard.message.ContactMessage;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * The "名片" entry of the input extension. A click is handed to the PluginClickListener in
 * ContactCardConfig, which picks a friend; when the pick comes back (RESULT_OK with the Friend in
 * EXTRA_CONTACT), the friend is sent as a ContactMessage to the extension's conversation.
 */
public class ContactPluginModule implements IPluginModule {

    /**
     * Request code that onActivityResult requires before it reads a result.
     */
    public static final int REQUEST_CONTACT = 55;

    public static final String EXTRA_CONTACT = "three";

    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_myplaces);
    }

    @Override
    public String obtainTitle(Context context) {
        return "名片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Kept so a later result knows which conversation to send to; with no earlier click this
        // stays null and every result is ignored.
        this.extension = extension;
        PluginClickListener listener = ContactCardConfig.getInstance().getPluginClickListener();
        if (listener != null) {
            listener.onPluginClicked(REQUEST_CONTACT, currentFragment, extension, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, a cancelled pick, missing data or no earlier click ends here
        // without sending.
        if (requestCode != REQUEST_CONTACT || resultCode != Activity.RESULT_OK || data == null || extension == null) {
            return;
        }
        Friend friend = data.getParcelableExtra(EXTRA_CONTACT);
        if (friend == null) {
            return;
        }
        String myId = RongIMClient.getInstance().getCurrentUserId();
        // The sender's name comes from cached user info; if nothing is cached, the card goes out
        // with a null sender name, and the extra is always empty.
        UserInfo me = RongUserInfoManager.getInstance().getUserInfo(myId);
        ContactMessage message = ContactMessage.obtain(friend.getUserUid(), friend.getUserName(), friend.getUserHead(),
                myId, me == null ? null : me.getName(), "");
        RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(), message),
                null, null, null);
    }
}
