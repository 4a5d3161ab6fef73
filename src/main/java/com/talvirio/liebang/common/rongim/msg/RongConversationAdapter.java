/*
 * Extends RongIM's conversation-list adapter, overriding row creation and binding only to forward
 * to the parent, so rows look and behave as ConversationListAdapter makes them.
 */
package com.talvirio.liebang.common.rongim.msg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * ------------- Description -------------
 * 会话列表adapter
 * ---------------------------------------
 */

public class RongConversationAdapter extends ConversationListAdapter {



    public RongConversationAdapter(Context context) {
        super(context);
    }

    /**
     * Both overrides are pass-throughs; they are the place to change row views.
     */
    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        super.bindView(v, position, data);
    }
}
