// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider (row templates for messages and conversations).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    View newView(Context context, ViewGroup group);

    /** Renders one message type in a conversation; registered with RongIM.registerMessageTemplate. */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** The one-line text shown for this message in the conversation list. */
        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }

    /** Renders one conversation type in the conversation list; see RongIM.registerConversationTemplate. */
    interface ConversationProvider<T> extends IContainerItemProvider {

        void bindView(View view, int position, T data);
    }
}
