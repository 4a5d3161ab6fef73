/*
 * Binds the twelve @BindView fields of PrivacyPolicyActivity and releases them again. The
 * constructor looks up each id under the source view and stores it in the target's field. A
 * missing id or a view of the wrong class fails right away. unbind nulls the same fields and
 * refuses to run twice.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Without an explicit root, views are searched under the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is of another class; the quoted field name is used
    // in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvPrivateData = Utils.findRequiredViewAsType(source, R.id.rv_private_data, "field 'mRvPrivateData'", RecyclerView.class);
    target.mRvPrivateMsg = Utils.findRequiredViewAsType(source, R.id.rv_private_msg, "field 'mRvPrivateMsg'", RecyclerView.class);
    target.mRvPrivateAdd = Utils.findRequiredViewAsType(source, R.id.rv_private_add, "field 'mRvPrivateAdd'", RecyclerView.class);
    target.mRvPrivateBlank = Utils.findRequiredViewAsType(source, R.id.rv_private_blank, "field 'mRvPrivateBlank'", RecyclerView.class);
    target.mCbxPrivateAddAll = Utils.findRequiredViewAsType(source, R.id.cbx_private_add_all, "field 'mCbxPrivateAddAll'", CheckBox.class);
    target.mCbxPrivateAddEffect10 = Utils.findRequiredViewAsType(source, R.id.cbx_private_add_effect_10, "field 'mCbxPrivateAddEffect10'", CheckBox.class);
    target.mCbxPrivateAddBasic = Utils.findRequiredViewAsType(source, R.id.cbx_private_add_basic, "field 'mCbxPrivateAddBasic'", CheckBox.class);
    // This field is bound to the cbx_private_add_effect_position id.
    target.mCbxPrivateAddPosition = Utils.findRequiredViewAsType(source, R.id.cbx_private_add_effect_position, "field 'mCbxPrivateAddPosition'", CheckBox.class);
    target.mCbxPrivateAddEducation = Utils.findRequiredViewAsType(source, R.id.cbx_private_add_education, "field 'mCbxPrivateAddEducation'", CheckBox.class);
    target.mRvShowPhone = Utils.findRequiredViewAsType(source, R.id.rv_show_phone, "field 'mRvShowPhone'", RecyclerView.class);
    target.mBlackListTitle = Utils.findRequiredViewAsType(source, R.id.tv_blacklist_title, "field 'mBlackListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binder no longer holds the
    // activity.
    this.target = null;

    target.mToolbar = null;
    target.mRvPrivateData = null;
    target.mRvPrivateMsg = null;
    target.mRvPrivateAdd = null;
    target.mRvPrivateBlank = null;
    target.mCbxPrivateAddAll = null;
    target.mCbxPrivateAddEffect10 = null;
    target.mCbxPrivateAddBasic = null;
    target.mCbxPrivateAddPosition = null;
    target.mCbxPrivateAddEducation = null;
    target.mRvShowPhone = null;
    target.mBlackListTitle = null;
  }
}
