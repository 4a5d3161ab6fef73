// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (the list of the user's conversations).
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Fills the adapter set with setAdapter with the connected user's conversations, latest first, again whenever a
 * message is sent or the list comes back into view; a tap opens the conversation.
 */
public class ConversationListFragment extends ListFragment implements RongIMClient.MessageStoreListener {

    private ConversationListAdapter adapter;

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter == null) {
            adapter = new ConversationListAdapter(getContext());
        }
        setListAdapter(adapter);
        RongIMClient.addMessageStoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeMessageStoreListener(this);
        super.onDestroyView();
    }

    @Override
    public void onMessageStored(Message message) {
        refresh();
    }

    private void refresh() {
        adapter.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            adapter.add(UIConversation.obtain(conversation));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        UIConversation conversation = adapter.getItem(position);
        RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                conversation.getConversationTargetId(), conversation.getUIConversationTitle());
    }
}
