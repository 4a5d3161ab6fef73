// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ConversationListAdapter (list of the user's conversations).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows its list fills in, and draws each with the template registered for its conversation type (the
 * plain private row when none is), the unread count beside it.
 */
public class ConversationListAdapter extends BaseAdapter {

    private static final PrivateConversationProvider DEFAULT_PROVIDER = new PrivateConversationProvider();

    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
    }

    public void add(UIConversation conversation) {
        items.add(conversation);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIConversation data = items.get(position);
        // A new row is built on every call and convertView is ignored, unlike IMKit's adapter,
        // which binds into convertView when the list passes one back.
        View content = newView(context, position, parent);
        bindView(content, position, data);
        LinearLayout row = new LinearLayout(context);
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = new TextView(context);
        unread.setText(String.valueOf(data.getUnReadMessageCount()));
        unread.setVisibility(data.getUnReadMessageCount() > 0 ? View.VISIBLE : View.GONE);
        row.addView(unread);
        return row;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return providerFor(items.get(position)).newView(context, group);
    }

    protected void bindView(View v, int position, UIConversation data) {
        providerFor(data).bindView(v, position, data);
    }

    private IContainerItemProvider.ConversationProvider<UIConversation> providerFor(UIConversation data) {
        IContainerItemProvider.ConversationProvider<UIConversation> provider =
                RongIM.getInstance().getConversationTemplate(data.getConversationType().getName());
        return provider != null ? provider : DEFAULT_PROVIDER;
    }
}
