/*
 * Connects a PendingIssuesActivity to its layout. The constructor looks up seven required views by
 * id and stores them in the activity's fields. It also sends clicks on three buttons to the
 * activity's onViewClicked. unbind undoes both steps, and it must not be called twice.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

/**
 * 待处理事项
 */
public class PendingIssuesActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which uses null here to detect a second call.
     */
    private PendingIssuesActivity target;
    /**
     * Kept only so that unbind can detach the click listener, because the activity has no field
     * for these buttons.
     */
    private View btnMoreFriend;
    private View btnMoreEnterprise;
    private View btnMoreTj;

    @UiThread
    public PendingIssuesActivity_ViewBinding(PendingIssuesActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingIssuesActivity_ViewBinding(final PendingIssuesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view is not of the given class, and
        // the quoted text names the member in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.rv_unread_msg, "field 'mRvUnreadMsg'", RecyclerView.class);
        target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
        target.mRvHytj = Utils.findRequiredViewAsType(source, R.id.rv_hytj, "field 'mRvHytj'", RecyclerView.class);
        target.mRvUnreadEnterprise = Utils.findRequiredViewAsType(source, R.id.rv_unread_enterprise, "field 'mRvUnreadEnterprise'", RecyclerView.class);
        target.mViewTitleFriends = Utils.findRequiredViewAsType(source, R.id.view_title_friends, "field 'mViewTitleFriends'", RelativeLayout.class);
        target.mViewTitleStaff = Utils.findRequiredViewAsType(source, R.id.view_title_staff, "field 'mViewTitleStaff'", RelativeLayout.class);
        btnMoreFriend = Utils.findRequiredView(source, R.id.btn_more_friend, "method 'onViewClicked'");
        // The debouncing listener drops a click that follows another too closely. All three
        // buttons share one handler, so onViewClicked must tell them apart by view id.
        btnMoreFriend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        btnMoreEnterprise = Utils.findRequiredView(source, R.id.btn_more_enterprise, "method 'onViewClicked'");
        btnMoreEnterprise.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        btnMoreTj = Utils.findRequiredView(source, R.id.btn_more_tj, "method 'onViewClicked'");
        btnMoreTj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingIssuesActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on buttons that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mRvUnreadMsg = null;
        target.mSmartRefesh = null;
        target.mRvHytj = null;
        target.mRvUnreadEnterprise = null;
        target.mViewTitleFriends = null;
        target.mViewTitleStaff = null;

        // Clearing the listener removes the view's reference to the anonymous listener, which
        // holds the activity.
        btnMoreFriend.setOnClickListener(null);
        btnMoreFriend = null;
        btnMoreEnterprise.setOnClickListener(null);
        btnMoreEnterprise = null;
        btnMoreTj.setOnClickListener(null);
        btnMoreTj = null;

        this.target = null;
    }
}
