/*
 * Butter Knife binding that fills the seven @BindView fields of ConversationActivity from a view
 * tree and clears them again on unbind. Each lookup fails at once if the id is missing or the view
 * has the wrong type.
 */
package com.talvirio.liebang.feature.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.mIvAnnounce = Utils.findRequiredViewAsType(source, R.id.iv_announce, "field 'mIvAnnounce'", ImageView.class);
    target.mIvAnnounceArrow = Utils.findRequiredViewAsType(source, R.id.iv_announce_arrow, "field 'mIvAnnounceArrow'", ImageView.class);
    target.mTvAnnounceMsg = Utils.findRequiredViewAsType(source, R.id.tv_announce_msg, "field 'mTvAnnounceMsg'", TextView.class);
    target.mLlAnnouce = Utils.findRequiredViewAsType(source, R.id.ll_annouce, "field 'mLlAnnouce'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRongContent = Utils.findRequiredViewAsType(source, R.id.rong_content, "field 'mRongContent'", FrameLayout.class);
    // findRequiredView does no type check, matching the plain View type of mViewPopup.
    target.mViewPopup = Utils.findRequiredView(source, R.id.view_popup, "field 'mViewPopup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // unbind works only once: target is cleared before the fields, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAnnounce = null;
    target.mIvAnnounceArrow = null;
    target.mTvAnnounceMsg = null;
    target.mLlAnnouce = null;
    target.mToolbar = null;
    target.mRongContent = null;
    target.mViewPopup = null;
  }
}
