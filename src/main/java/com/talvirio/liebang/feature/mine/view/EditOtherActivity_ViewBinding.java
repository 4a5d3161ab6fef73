/*
 * Connects EditOtherActivity to its layout. The constructor looks up the toolbar and both text
 * views in the source view and stores them in the activity's fields. It routes clicks on the date
 * text and the city button to onViewClicked, and keeps those two views so unbind can detach their
 * listeners. unbind clears every field and listener, and it throws if called a second time.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EditOtherActivity_ViewBinding implements Unbinder {
    private EditOtherActivity target;

    private View dateView;
    private View cityButton;

    @UiThread
    public EditOtherActivity_ViewBinding(EditOtherActivity target) {
        // Without an explicit source, the lookups run against the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditOtherActivity_ViewBinding(final EditOtherActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw an exception naming the quoted field when the id is missing or
        // the view has the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvEditOtherCity = Utils.findRequiredViewAsType(source, R.id.tv_edit_other_city, "field 'mTvEditOtherCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_other_date, "field 'mTvEditOtherDate' and method 'onViewClicked'");
        target.mTvEditOtherDate = Utils.castView(view, R.id.tv_edit_other_date, "field 'mTvEditOtherDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_other_city, "method 'onViewClicked'");
        cityButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditOtherActivity target = this.target;
        // target also serves as the bound flag: it is set to null below, so a second unbind
        // reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTvEditOtherCity = null;
        target.mTvEditOtherDate = null;

        dateView.setOnClickListener(null);
        dateView = null;
        cityButton.setOnClickListener(null);
        cityButton = null;
    }
}
