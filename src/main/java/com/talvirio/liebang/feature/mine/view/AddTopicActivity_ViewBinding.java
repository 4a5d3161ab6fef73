/*
 * Binds AddTopicActivity's views and click handlers. The constructor looks up each view by id
 * under the given root, by default the window's decor view, and assigns it to the activity's
 * package-private fields. It also attaches debounced click listeners to the delete and price
 * buttons. unbind reverses this by clearing the fields and detaching both listeners, and it may be
 * called only once.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class AddTopicActivity_ViewBinding implements Unbinder{
  private AddTopicActivity target;

  /**
   * These hold the two clickable views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view2131689755;
  private View view2131689748;

  @UiThread
  public AddTopicActivity_ViewBinding(AddTopicActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTopicActivity_ViewBinding(final AddTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolbar\'", Toolbar.class);
    target.mEdtTopicName = Utils.findRequiredViewAsType(source, R.id.edt_topic_name, "field \'mEdtTopicName\'", EditText.class);
    target.mRgpTopicType = Utils.findRequiredViewAsType(source, R.id.rgp_topic_type, "field \'mRgpTopicType\'", RadioGroup.class);
    target.mRgpTopicTime = Utils.findRequiredViewAsType(source, R.id.rgp_topic_time, "field \'mRgpTopicTime\'", RadioGroup.class);
    target.mEdtTopicTime = Utils.findRequiredViewAsType(source, R.id.edt_topic_time, "field \'mEdtTopicTime\'", EditText.class);
    target.mTvTopicPrizePreferential = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize_preferential, "field \'mTvTopicPrizePreferential\'", TextView.class);
    target.mTvTopicPrize = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize, "field \'mTvTopicPrize\'", TextView.class);
    target.mEdtTopicIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_topic_introduce, "field \'mEdtTopicIntroduce\'", EditText.class);
    target.mEdtTopicInfo = Utils.findRequiredViewAsType(source, R.id.edt_topic_info, "field \'mEdtTopicInfo\'", EditText.class);
    // The delete button is looked up once and reused both for the field, after a type-checked
    // cast, and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_topic_delete, "field \'mBtnTopicDelete\' and method \'onViewdELETEClicked\'");
    target.mBtnTopicDelete = Utils.castView(view, R.id.btn_topic_delete, "field \'mBtnTopicDelete\'", TextView.class);
    view2131689755 = view;
    // The debouncing listener ignores a click that arrives right after another, so quick repeat
    // taps don't each open a confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewdELETEClicked();
      }
    });
    target.mRgbTopicOffline = Utils.findRequiredViewAsType(source, R.id.rgb_topic_offline, "field \'mRgbTopicOffline\'", RadioButton.class);
    target.mRgbTopicOnline = Utils.findRequiredViewAsType(source, R.id.rgb_topic_online, "field \'mRgbTopicOnline\'", RadioButton.class);

    target.mTvTopicPrizeShow = Utils.findRequiredViewAsType(source, R.id.tv_topic_prize_show, "field \'mTvTopicPrizeShow\'", TextView.class);
    target.mIvTopicHui = Utils.findRequiredViewAsType(source, R.id.iv_topic_hui, "field \'mIvTopicHui\'", ImageView.class);

    // The price button has no field; only its click listener is bound.
    view2131689748= Utils.findRequiredView(source, R.id.btn_add_topic_prize, "method 'onViewClicked'");
    view = view2131689748;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddTopicActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtTopicName = null;
    target.mRgpTopicType = null;
    target.mRgpTopicTime = null;
    target.mEdtTopicTime = null;
    target.mTvTopicPrizePreferential = null;
    target.mTvTopicPrize = null;
    target.mEdtTopicIntroduce = null;
    target.mEdtTopicInfo = null;
    target.mBtnTopicDelete = null;
    target.mRgbTopicOffline = null;
    target.mRgbTopicOnline = null;
    target.mTvTopicPrizeShow = null;
    target.mIvTopicHui = null;
    // The listeners are removed so the views no longer hold references back to the activity.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;

  }
}
