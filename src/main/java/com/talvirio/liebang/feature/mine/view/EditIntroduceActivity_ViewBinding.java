/*
 * Looks up the toolbar, introduction box and counter by id in the given root and stores them in
 * EditIntroduceActivity's fields; unbind clears those fields again. This file wires no click
 * listeners, and a second unbind throws.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EditIntroduceActivity_ViewBinding implements Unbinder {
  private EditIntroduceActivity target;
  
  @UiThread
  public EditIntroduceActivity_ViewBinding(EditIntroduceActivity target)
  {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public EditIntroduceActivity_ViewBinding(EditIntroduceActivity target, View source)
  {
    this.target = target;
    
    // Required lookups: a missing id or a wrong view type fails binding with a message naming the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_introduce, "field 'mEdtIntroduce'", EditText.class);
    target.mTvEditIntrCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_intr_count, "field 'mTvEditIntrCount'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    EditIntroduceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mToolbar = null;
    target.mEdtIntroduce = null;
    target.mTvEditIntrCount = null;
  }
}
