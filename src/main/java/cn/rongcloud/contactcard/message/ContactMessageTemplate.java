/*
 * Renders a ContactMessage as a plain TextView holding its summary text, and forwards item clicks
 * to an optional listener. newView creates the view. bindView fills it from getContentSummary, so
 * the item shows the same text the summary returns.
 */
package cn.rongcloud.contactcard.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.rongcloud.contactcard.ContactClickListener;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Shows a ContactMessage as a line with the card's name. A click goes to the ContactClickListener
 * given at construction; with none, nothing happens.
 */
@ProviderTag(messageContent = ContactMessage.class)
public class ContactMessageTemplate extends IContainerItemProvider.MessageProvider<ContactMessage> {

    private final ContactClickListener contactClickListener;

    public ContactMessageTemplate(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // bindView casts the view to TextView, so the view made here must stay a TextView.
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, ContactMessage content, UIMessage message) {
        ((TextView) v).setText(getContentSummary(content));
    }

    @Override
    public Spannable getContentSummary(ContactMessage data) {
        // A null name gives only the prefix, so a card with no name still shows as [个人名片].
        return new SpannableString("[个人名片]" + (data.getName() == null ? "" : data.getName()));
    }

    @Override
    public void onItemClick(View view, int position, ContactMessage content, UIMessage message) {
        if (contactClickListener != null) {
            contactClickListener.onContactClick(view, content);
        }
    }
}
