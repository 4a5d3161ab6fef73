/*
 * Binds AICardFragment's two count text views and sends clicks on six buttons to its onViewClicked
 * through ButterKnife helpers. The constructor looks up each view in the given source view,
 * failing if one is missing, and keeps each button so unbind can detach its listener. unbind
 * clears the fragment's fields and the kept buttons and may be called only once.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class AICardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private AICardFragment target;

  /**
   * Each viewSource field keeps one button so unbind can remove its listener.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  @UiThread
  public AICardFragment_ViewBinding(final AICardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of the wrong type; the quoted text
    // names the field in that error.
    target.mTvNumMine = Utils.findRequiredViewAsType(source, R.id.tv_num_mine, "field 'mTvNumMine'", TextView.class);
    target.mTvNumCollection = Utils.findRequiredViewAsType(source, R.id.tv_num_collection, "field 'mTvNumCollection'", TextView.class);
    viewSource = Utils.findRequiredView(source, R.id.btn_card_mine, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
    // The same listener pattern repeats for each button, and all six call the same method.
    viewSource2 = Utils.findRequiredView(source, R.id.btn_card_manager, "method 'onViewClicked'");
    viewSource2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
    viewSource3 = Utils.findRequiredView(source, R.id.btn_card_edit, "method 'onViewClicked'");
    viewSource3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
    viewSource4 = Utils.findRequiredView(source, R.id.btn_card_create, "method 'onViewClicked'");
    viewSource4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
    viewSource5 = Utils.findRequiredView(source, R.id.btn_card_share, "method 'onViewClicked'");
    viewSource5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
    viewSource6 = Utils.findRequiredView(source, R.id.btn_card_mcollection, "method 'onViewClicked'");
    viewSource6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onViewClicked(p_clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AICardFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so the guard rejects any later call.
    this.target = null;

    // Nulling these fields is what makes showNumbers skip its update after unbinding.
    target.mTvNumMine = null;
    target.mTvNumCollection = null;

    // Detaching each listener stops clicks from reaching the fragment after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
