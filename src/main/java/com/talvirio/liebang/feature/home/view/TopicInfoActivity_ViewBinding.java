/*
 * Butter Knife binding for TopicInfoActivity: the constructor looks up each view by id under the
 * given root and stores it in the activity's fields, wiring the order button's clicks to
 * onViewClicked, and unbind nulls those fields and detaches the listener. A binding instance is
 * single-use, because unbind throws once the target has been cleared.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;

public class TopicInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; that null is what rejects a second unbind.
     */
    private TopicInfoActivity target;

    /**
     * Kept separately so unbind can remove the click listener after the activity's own field has
     * been nulled.
     */
    private View btnTopicOrderView;

    @UiThread
    public TopicInfoActivity_ViewBinding(TopicInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicInfoActivity_ViewBinding(TopicInfoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'mTvTopicType'", TextView.class);
        target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
        target.mTvTopicHelp = Utils.findRequiredViewAsType(source, R.id.tv_topic_help, "field 'mTvTopicHelp'", TextView.class);
        target.mTvTopicDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'mTvTopicDate'", TextView.class);
        target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
        target.mTvTopicPrize = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize, "field 'mTvTopicPrize'", TextView.class);
        target.mTvTopicPrizeAgo = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize_ago, "field 'mTvTopicPrizeAgo'", TextView.class);
        target.mTvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'mTvTopicContent'", TextView.class);
        // Fetched as a plain View first because the same view both fills mBtnTopicOrder and gets
        // the click listener; the description names both for the missing-view error.
        View view = Utils.findRequiredView(source, R.id.btn_topic_order, "field 'mBtnTopicOrder' and method 'onViewClicked'");
        target.mBtnTopicOrder = Utils.castView(view, R.id.btn_topic_order, "field 'mBtnTopicOrder'", TextView.class);
        btnTopicOrderView = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still being
        // debounced, so a burst of taps does not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked();
            }
        });
        target.mViewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'mViewBottom'", LinearLayout.class);
        target.mTvTopicDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'mTvTopicDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call hits the check above instead of
        // repeating the work.
        this.target = null;

        target.mToolbar = null;
        target.mTvTopicType = null;
        target.mTvTopicTitle = null;
        target.mTvTopicHelp = null;
        target.mTvTopicDate = null;
        target.mStar = null;
        target.mTvTopicPrize = null;
        target.mTvTopicPrizeAgo = null;
        target.mTvTopicContent = null;
        target.mBtnTopicOrder = null;
        target.mViewBottom = null;
        target.mTvTopicDesc = null;

        // Removing the listener drops the button's reference to the anonymous class that holds the
        // activity.
        btnTopicOrderView.setOnClickListener(null);
        btnTopicOrderView = null;
    }
}
