/*
 * Connects ShareCardActivity's toolbar, list, keyword field and search button to views under a
 * root view and routes the search button's clicks to onViewClicked. unbind reverses this and may
 * run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

/**
 * @类名: ShareCardActivity_ViewBinding
 */

public class ShareCardActivity_ViewBinding implements Unbinder {
  private ShareCardActivity target;

  private View viewBtnSearchCard;

  @UiThread
  public ShareCardActivity_ViewBinding(ShareCardActivity target) {
    // Takes the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCardActivity_ViewBinding(final ShareCardActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvAiCard = Utils.findRequiredViewAsType(source, R.id.rv_ai_card, "field 'mRvAiCard'", RecyclerView.class);
    target.mEdtPeople = Utils.findRequiredViewAsType(source, R.id.edt_people, "field 'mEdtPeople'", EditText.class);
    // The search button is both a field and a click target, so one lookup serves both, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search_card, "field 'mBtnSearchCard' and method 'onViewClicked'");
    target.mBtnSearchCard = Utils.castView(view, R.id.btn_search_card, "field 'mBtnSearchCard'", TextView.class);
    viewBtnSearchCard = view;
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
    ShareCardActivity target = this.target;
    // A second call to unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvAiCard = null;
    target.mEdtPeople = null;
    target.mBtnSearchCard = null;

    // Detaching the listener stops later clicks from reaching the activity.
    viewBtnSearchCard.setOnClickListener(null);
    viewBtnSearchCard = null;
  }
}
