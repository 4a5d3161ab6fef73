/*
 * Wires QuestionListActivity to its views by finding the tab layout, pager and ask button by id.
 * It attaches debounced click listeners that call the activity's two onViewClicked overloads. The
 * single-argument constructor searches from the window's decor view. unbind nulls the fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.talvirio.liebang.feature.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.liebang.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  private View btnAskView;

  /**
   * Held only so unbind can detach its listener, since the back button has no field in the
   * activity.
   */
  private View btnBackView;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    View view;
    // One lookup serves both the mBtnAsk field and its click handler; castView then requires it to
    // be a TextView.
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'mBtnAsk' and method 'onViewClicked'");
    target.mBtnAsk = Utils.castView(view, R.id.btn_ask, "field 'mBtnAsk'", TextView.class);
    btnAskView = view;
    // The debounced listener ignores rapid repeat clicks, so one tap starts one AskActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Back clicks pass the view so onViewClicked(View) can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVp = null;
    target.mBtnAsk = null;

    btnAskView.setOnClickListener(null);
    btnAskView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
