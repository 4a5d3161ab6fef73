/*
 * Binds CommentEnterpriseActivity's toolbar, prompt text, input box and submit button to its
 * layout views, and routes taps on the submit button to onViewClicked. The submit view is kept so
 * unbind can remove its listener. unbind clears every bound field and may run only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class CommentEnterpriseActivity_ViewBinding implements Unbinder {
  private CommentEnterpriseActivity target;

  private View btnUserCommentView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public CommentEnterpriseActivity_ViewBinding(CommentEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentEnterpriseActivity_ViewBinding(final CommentEnterpriseActivity target, View source
  ) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtvUserCommentName = Utils.findRequiredViewAsType(source, R.id.btv_user_comment_name, "field 'mBtvUserCommentName'", TextView.class);
    target.mEdtUserCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_user_comment_content, "field 'mEdtUserCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_user_comment, "field 'mBtnUserComment' and method 'onViewClicked'");
    target.mBtnUserComment = Utils.castView(view, R.id.btn_user_comment, "field 'mBtnUserComment'", TextView.class);
    btnUserCommentView = view;
    // DebouncingOnClickListener ignores a tap that comes right after an accepted one, in addition
    // to the activity disabling the button while posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws if called twice. It nulls the fields and removes the click listener so the view no
   * longer holds the activity.
   */
  @CallSuper
  @Override
  public void unbind() {
    CommentEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtvUserCommentName = null;
    target.mEdtUserCommentContent = null;
    target.mBtnUserComment = null;

    btnUserCommentView.setOnClickListener(null);
    btnUserCommentView = null;
  }
}
