/*
 * Connects CollectionCardActivity's bound fields and click methods to the views of its layout, and
 * undoes that in unbind. Each required view is looked up under source. The three clickable views
 * are also kept in fields so that unbind can detach their listeners, and unbind may run only once.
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

public class CollectionCardActivity_ViewBinding implements Unbinder {
  private CollectionCardActivity target;

  private View btnCardDeleteView;

  private View btnCheckEditView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public CollectionCardActivity_ViewBinding(CollectionCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field or method if the id is missing under source
   * or the view has a different type.
   */
  @UiThread
  public CollectionCardActivity_ViewBinding(final CollectionCardActivity target, View source) {
    this.target = target;

    View view;
    target.mRvAiCard = Utils.findRequiredViewAsType(source, R.id.rv_ai_card, "field 'mRvAiCard'", RecyclerView.class);
    target.mCbxCardCoolection = Utils.findRequiredViewAsType(source, R.id.cbx_card_coolection, "field 'mCbxCardCoolection'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_card_delete, "field 'mBtnCardDelete' and method 'onViewDeleteClicked'");
    target.mBtnCardDelete = Utils.castView(view, R.id.btn_card_delete, "field 'mBtnCardDelete'", TextView.class);
    btnCardDeleteView = view;
    // DebouncingOnClickListener drops a tap that comes right after an accepted one, so a double
    // tap calls onViewDeleteClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDeleteClicked();
      }
    });
    target.mViewEdit = Utils.findRequiredViewAsType(source, R.id.view_edit, "field 'mViewEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_edit, "field 'mBtnCheckEdit' and method 'onViewClicked'");
    target.mBtnCheckEdit = Utils.castView(view, R.id.btn_check_edit, "field 'mBtnCheckEdit'", TextView.class);
    btnCheckEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvClaimTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_title, "field 'mTvClaimTitle'", TextView.class);
    target.mSmartRefesh = Utils.findRequiredViewAsType(source, R.id.smartRefesh, "field 'mSmartRefesh'", SmartRefreshLayout.class);
    // btn_back has no field on the activity. Only its click is bound, and it forwards to
    // onViewBACKClicked.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewBACKClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBACKClicked();
      }
    });
  }

  /**
   * Clears the activity's view fields and the three click listeners so the views stop referring to
   * the activity. A second call throws because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    CollectionCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAiCard = null;
    target.mCbxCardCoolection = null;
    target.mBtnCardDelete = null;
    target.mViewEdit = null;
    target.mBtnCheckEdit = null;
    target.mTvClaimTitle = null;
    target.mSmartRefesh = null;

    btnCardDeleteView.setOnClickListener(null);
    btnCardDeleteView = null;
    btnCheckEditView.setOnClickListener(null);
    btnCheckEditView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
