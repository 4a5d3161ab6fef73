/*
 * Wires PeopleActivity's toolbar, two RecyclerViews and search field from a view tree, by default
 * the decor view. It also attaches a click listener to the search button that calls onViewClicked.
 * The button is kept in a field so unbind can detach its listener; unbind also nulls each bound
 * field and throws if called twice.
 */
package com.talvirio.liebang.feature.people.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class PeopleActivity_ViewBinding implements Unbinder {
    private PeopleActivity target;

    private View searchButton;

    @UiThread
    public PeopleActivity_ViewBinding(PeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeopleActivity_ViewBinding(final PeopleActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
        target.mEdtPeople = Utils.findRequiredViewAsType(source, R.id.edt_people, "field 'mEdtPeople'", EditText.class);
        target.mRvGxq = Utils.findRequiredViewAsType(source, R.id.rv_gxq, "field 'mRvGxq'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_search_people, "method 'onViewClicked'");
        searchButton = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // double tap does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvPeople = null;
        target.mEdtPeople = null;
        target.mRvGxq = null;

        // Detaching the listener stops a later tap from calling onViewClicked on a released
        // activity.
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
