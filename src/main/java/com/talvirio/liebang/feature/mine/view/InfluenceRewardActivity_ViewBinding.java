/*
 * Butter Knife binding for InfluenceRewardActivity. The constructor finds the toolbar and the
 * recycler view in the view tree and assigns them to the activity's fields. unbind clears both
 * fields, and a second call throws.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class InfluenceRewardActivity_ViewBinding implements Unbinder {
    private InfluenceRewardActivity target;

    @UiThread
    public InfluenceRewardActivity_ViewBinding(InfluenceRewardActivity target) {
        // Uses the window's decor view as the root for the lookups, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfluenceRewardActivity_ViewBinding(InfluenceRewardActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'mRvReward'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfluenceRewardActivity target = this.target;
        // A second unbind finds the target already null and fails here instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvReward = null;
    }
}
