/*
 * Conversation list adapter that alters only discussion conversations; view creation and binding
 * otherwise go straight to the library base class.
 */
package com.talvirio.liebang.feature.news.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class DiscussionConversationAdapter extends ConversationListAdapter {

    public DiscussionConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
              return super.newView(context, position, group);

    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // The remind type is set before super.bindView, so the base adapter already renders
        // discussions as REMIND_ONLY. Null items and other conversation types pass through
        // unchanged.
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        super.bindView(v, position, data);
    }


}
