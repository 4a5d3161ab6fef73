/*
 * Connects AddTopicPrizeActivity's toolbar and two price fields to views found under a root view,
 * and clears those references when unbind is called.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

/**
* 自动生成 *_ViewBinding
**/
public class AddTopicPrizeActivity_ViewBinding implements Unbinder {
  private AddTopicPrizeActivity target;

  @UiThread
  public AddTopicPrizeActivity_ViewBinding(AddTopicPrizeActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTopicPrizeActivity_ViewBinding(AddTopicPrizeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once instead of leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtTopicPrizeOriginal = Utils.findRequiredViewAsType(source, R.id.edt_topic_prize_original, "field 'mEdtTopicPrizeOriginal'", EditText.class);
    target.mEdtTopicPrizePreferential = Utils.findRequiredViewAsType(source, R.id.edt_topic_prize_preferential, "field 'mEdtTopicPrizePreferential'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicPrizeActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mEdtTopicPrizeOriginal = null;
    target.mEdtTopicPrizePreferential = null;
  }
}
