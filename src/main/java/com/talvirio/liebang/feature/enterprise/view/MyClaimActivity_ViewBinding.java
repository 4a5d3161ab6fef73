/*
 * Connects MyClaimActivity's @BindView fields and @OnClick methods to views found under a root
 * view, and undoes the connection in unbind. The constructor looks up each view by id and casts it
 * to the field's type. For the delete, edit and back buttons it also keeps the view and sets a
 * click listener that calls the activity's handler. unbind nulls the fields and removes those
 * listeners, and it may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.liebang.R;

/**
 * @类名: MyClaimActivity_ViewBinding
 */

public class MyClaimActivity_ViewBinding implements Unbinder {
  private MyClaimActivity target;

  private View viewBtnCardDelete;

  private View viewBtnCheckEdit;

  private View viewBtnBack;

  @UiThread
  public MyClaimActivity_ViewBinding(MyClaimActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClaimActivity_ViewBinding(final MyClaimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // rather than leaving the field null.
    target.mRvAiCard = Utils.findRequiredViewAsType(source, R.id.rv_ai_card, "field 'mRvAiCard'", RecyclerView.class);
    target.mCbxCardCoolection = Utils.findRequiredViewAsType(source, R.id.cbx_card_coolection, "field 'mCbxCardCoolection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_card_delete, "field 'mBtnCardDelete' and method 'onViewDeleteClicked'");
    target.mBtnCardDelete = Utils.castView(view, R.id.btn_card_delete, "field 'mBtnCardDelete'", TextView.class);
    // The button is kept here so unbind can detach its listener after the field is cleared.
    viewBtnCardDelete = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDeleteClicked();
      }
    });
    target.mViewEdit = Utils.findRequiredViewAsType(source, R.id.view_edit, "field 'mViewEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_edit, "field 'mBtnCheckEdit' and method 'onViewClicked'");
    target.mBtnCheckEdit = Utils.castView(view, R.id.btn_check_edit, "field 'mBtnCheckEdit'", TextView.class);
    viewBtnCheckEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvClaimTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_title, "field 'mTvClaimTitle'", TextView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    // btn_back has no field. It is looked up only so that onViewBackClicked can be attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewBackClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClaimActivity target = this.target;
    // A second call to unbind throws, because target was nulled on the first call and fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAiCard = null;
    target.mCbxCardCoolection = null;
    target.mBtnCardDelete = null;
    target.mViewEdit = null;
    target.mBtnCheckEdit = null;
    target.mTvClaimTitle = null;
    target.mSmartRefesh = null;

    // Removing the listeners stops the views from calling into the unbound activity.
    viewBtnCardDelete.setOnClickListener(null);
    viewBtnCardDelete = null;
    viewBtnCheckEdit.setOnClickListener(null);
    viewBtnCheckEdit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
