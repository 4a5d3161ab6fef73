/*
 * Binds the activity's toolbar field from a given view tree, by default the window's decor view,
 * and fails if the view is missing or of the wrong type; unbind clears that field again.
 */
package com.talvirio.liebang.feature.people.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class FriendsListActivity_ViewBinding implements Unbinder {
    private FriendsListActivity target;

    @UiThread
    public FriendsListActivity_ViewBinding(FriendsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendsListActivity_ViewBinding(FriendsListActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsListActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
