/*
 * Connects CommentFriendActivity's toolbar, prompt text, input box and submit button to its fields
 * and sends submit taps to onViewClicked. The one-argument constructor searches the activity's
 * decor view. Every lookup is required and throws, naming the field, if the id is missing or the
 * view has the wrong type. unbind clears the four fields, removes the click listener and refuses
 * to run twice.
 */
package com.talvirio.liebang.feature.mine.view;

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

public class CommentFriendActivity_ViewBinding implements Unbinder {
  private CommentFriendActivity target;

  /**
   * Kept separately so unbind can remove the listener after mBtnUserComment is nulled.
   */
  private View viewBtnUserComment;

  @UiThread
  public CommentFriendActivity_ViewBinding(CommentFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentFriendActivity_ViewBinding(final CommentFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtvUserCommentName = Utils.findRequiredViewAsType(source, R.id.btv_user_comment_name, "field 'mBtvUserCommentName'", TextView.class);
    target.mEdtUserCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_user_comment_content, "field 'mEdtUserCommentContent'", EditText.class);
    // Found once and then cast, so the same view serves as both the field and the listener's
    // source. Together with the button's own disabling, the debouncing listener below guards
    // against double submits.
    view = Utils.findRequiredView(source, R.id.btn_user_comment, "field 'mBtnUserComment' and method 'onViewClicked'");
    target.mBtnUserComment = Utils.castView(view, R.id.btn_user_comment, "field 'mBtnUserComment'", TextView.class);
    viewBtnUserComment = view;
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
    CommentFriendActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtvUserCommentName = null;
    target.mEdtUserCommentContent = null;
    target.mBtnUserComment = null;

    // Removes the listener so a late tap cannot call onViewClicked on an unbound activity.
    viewBtnUserComment.setOnClickListener(null);
    viewBtnUserComment = null;
  }
}
