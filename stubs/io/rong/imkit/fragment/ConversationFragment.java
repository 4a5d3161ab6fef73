// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (one conversation: messages and input).
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Inflates the app's layout rc_fr_conversation (a list rc_list inside rc_layout_msg_list, and the
 * input bar rc_extension), then shows the conversation named by the URI set with setUri
 * ({@code rong://<package>/conversation/<type>?targetId=..}). Each message is drawn by the template
 * registered for its type, or as plain text; typed text is sent as a TextMessage. Shown messages
 * count as read.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener,
        RongIMClient.MessageStoreListener {

    /** The action the kit opens a received location with; the app declares the screen for it. */
    public static final String ACTION_LOCATION = "io.rong.imkit.intent.action.location";

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView messageList;
    private RongExtension extension;
    private final MessageAdapter adapter = new MessageAdapter();

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View view = inflater.inflate(resourceId(context, "layout", "rc_fr_conversation"), container, false);
        messageList = findViewById(view, resourceId(context, "id", "rc_list"));
        extension = findViewById(view, resourceId(context, "id", "rc_extension"));
        messageList.setAdapter(adapter);
        messageList.setOnItemClickListener(adapter);
        extension.setExtensionClickListener(this);
        extension.setFragment(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment(uri);
    }

    protected void initFragment(Uri uri) {
        if (uri == null) {
            return;
        }
        conversationType = Conversation.ConversationType.valueOf(
                uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        targetId = uri.getQueryParameter("targetId");
        extension.setConversation(conversationType, targetId);
        RongIMClient.addMessageStoreListener(this);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeMessageStoreListener(this);
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    private static int resourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Override
    public void onMessageStored(Message message) {
        if (message.getConversationType() == conversationType && message.getTargetId().equals(targetId)) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    /** Shows the conversation's messages, which are read from then on. */
    private void refresh() {
        // Loads every stored message of the conversation in one call, where IMKit's fragment loads
        // history a page at a time as the list scrolls.
        adapter.setMessages(RongIMClient.getInstance().getMessages(conversationType, targetId));
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        messageList.setSelection(adapter.getCount() - 1);
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        onWarningDialog(errorCode.getMessage());
                    }
                });
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    /** A read receipt of a sent message was tapped. */
    public void onReadReceiptStateClick(Message message) {
    }

    /** Shows a warning about this conversation, such as a failed send. */
    public void onWarningDialog(String msg) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity()).setMessage(msg)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /** A customer-service agent asks for a rating. */
    public void onShowStarAndTabletDialog(String dialogId) {
    }

    /** A customer-service announcement arrived. */
    public void onShowAnnounceView(String announceMsg, String announceUrl) {
    }

    /** Whether a message's long-press menu offers "more". */
    public boolean showMoreClickItem() {
        return false;
    }

    private class MessageAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        private final List<UIMessage> messages = new ArrayList<>();

        void setMessages(List<Message> list) {
            messages.clear();
            for (Message message : list) {
                messages.add(UIMessage.obtain(message));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public UIMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessage().getMessageId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            UIMessage message = messages.get(position);
            MessageContent content = message.getContent();
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
            if (provider != null) {
                View view = provider.newView(parent.getContext(), parent);
                provider.bindView(view, position, content, message);
                return view;
            }
            // A content type with no registered template falls back to its summary text in this
            // stub, while IMKit draws such messages with its own unknown-message template.
            TextView text = new TextView(parent.getContext());
            text.setText(RongIM.getInstance().getContentSummary(content));
            text.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            return text;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            UIMessage message = messages.get(position);
            IContainerItemProvider.MessageProvider provider =
                    RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            if (provider != null) {
                provider.onItemClick(view, position, message.getContent(), message);
            } else if (message.getContent() instanceof LocationMessage) {
                // A received location opens the app's location screen, with the message under "loc"
                Intent intent = new Intent(ACTION_LOCATION).setPackage(view.getContext().getPackageName());
                view.getContext().startActivity(intent.putExtra("loc", (LocationMessage) message.getContent()));
            }
        }
    }
}
