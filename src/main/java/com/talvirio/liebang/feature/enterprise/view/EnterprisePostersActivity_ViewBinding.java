/*
 * Holds the bindings between an EnterprisePostersActivity and its layout. The constructor finds
 * every poster view by id, stores it in the activity's fields and wires the save button to the
 * activity's no-argument onViewClicked. unbind clears those fields and detaches the listener. The
 * binding must be created after the layout is set, and unbind may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterprisePostersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private EnterprisePostersActivity target;

  /**
   * Kept only so unbind can remove the save button's click listener; the button has no field on
   * the activity.
   */
  private View viewShareSave;

  @UiThread
  public EnterprisePostersActivity_ViewBinding(EnterprisePostersActivity target) {
    // Searches the whole window from its decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterprisePostersActivity_ViewBinding(final EnterprisePostersActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view whose type differs from the field's,
    // throws with the field named in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'mIvShareBg'", ImageView.class);
    target.mTvAiCardName = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_name, "field 'mTvAiCardName'", TextView.class);
    target.mTvAiCardFullName = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_full_name, "field 'mTvAiCardFullName'", TextView.class);
    // tv_ai_card_logo is bound as an ImageView, so the layout must declare that id as an image
    // view despite the tv prefix.
    target.mTvAiCardLogo = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_logo, "field 'mTvAiCardLogo'", ImageView.class);
    target.mTvAiCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_address, "field 'mTvAiCardAddress'", TextView.class);
    target.mTvAiCardStaff = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_staff, "field 'mTvAiCardStaff'", TextView.class);
    target.mTvAiCardIndustry = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_industry, "field 'mTvAiCardIndustry'", TextView.class);
    target.mTvAiCardPhone = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_phone, "field 'mTvAiCardPhone'", TextView.class);
    target.mTvAiCardWebsite = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_website, "field 'mTvAiCardWebsite'", TextView.class);
    target.mIvShareHead = Utils.findRequiredViewAsType(source, R.id.iv_share_head, "field 'mIvShareHead'", ImageView.class);
    target.mTvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'mTvShareName'", TextView.class);
    target.mTvSharePosition = Utils.findRequiredViewAsType(source, R.id.tv_share_position, "field 'mTvSharePosition'", TextView.class);
    target.mIvShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'mIvShareQrcode'", ImageView.class);
    // mViewPoster is the layout that savePoster snapshots, so the poster image contains exactly
    // the views inside view_poster.
    target.mViewPoster = Utils.findRequiredViewAsType(source, R.id.view_poster, "field 'mViewPoster'", LinearLayout.class);
    target.mIvShareBasic = Utils.findRequiredViewAsType(source, R.id.iv_share_basic, "field 'mIvShareBasic'", ImageView.class);
    target.mIvShareEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_share_enterprise, "field 'mIvShareEnterprise'", ImageView.class);
    target.tv_ai_card_people_num = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_people_num, "field 'tv_ai_card_people_num'", TextView.class);
    target.ivCardV = Utils.findRequiredViewAsType(source, R.id.iv_card_v, "field 'ivCardV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_save, "method 'onViewClicked'");
    viewShareSave = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the handler never learns which view was clicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterprisePostersActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvShareBg = null;
    target.mTvAiCardName = null;
    target.mTvAiCardFullName = null;
    target.mTvAiCardLogo = null;
    target.mTvAiCardAddress = null;
    target.mTvAiCardStaff = null;
    target.mTvAiCardIndustry = null;
    target.mTvAiCardPhone = null;
    target.mTvAiCardWebsite = null;
    target.mIvShareHead = null;
    target.mTvShareName = null;
    target.mTvSharePosition = null;
    target.mIvShareQrcode = null;
    target.mViewPoster = null;
    target.mIvShareBasic = null;
    target.mIvShareEnterprise = null;
    target.tv_ai_card_people_num = null;
    target.ivCardV = null;

    // The anonymous listener captures target, so removing it means the button no longer keeps the
    // activity reachable after unbinding.
    viewShareSave.setOnClickListener(null);
    viewShareSave = null;
  }
}
