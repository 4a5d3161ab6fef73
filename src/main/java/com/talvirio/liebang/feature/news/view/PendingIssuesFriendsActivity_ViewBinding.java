/*
 * Assigns PendingIssuesFriendsActivity's toolbar, list and refresh layout from its view tree, and
 * clears them again in unbind. No clicks are bound here, because the activity attaches its own
 * list listeners.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

/**
 * 待定消息更多
 */

public class PendingIssuesFriendsActivity_ViewBinding implements Unbinder {
    private PendingIssuesFriendsActivity target;

    @UiThread
    public PendingIssuesFriendsActivity_ViewBinding(PendingIssuesFriendsActivity target) {
        // Searches from the decor view, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingIssuesFriendsActivity_ViewBinding(PendingIssuesFriendsActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or belongs to a view of another class, and the quoted member
        // name appears in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
        target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingIssuesFriendsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mRvMsg = null;
        target.mSmartRefesh = null;


        this.target = null;
    }
}
