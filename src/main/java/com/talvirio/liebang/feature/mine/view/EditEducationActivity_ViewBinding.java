/*
 * Connects EditEducationActivity to its layout: it looks up each view by id, stores it in the
 * matching activity field, and wires the six clickable views to the activity's onViewClicked. The
 * views that received listeners are kept here so unbind can detach them and clear every field. The
 * constructor must run before the activity touches any bound field, and unbind may run only once.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EditEducationActivity_ViewBinding implements Unbinder {
	private EditEducationActivity target;

	private View deleteButton;
	private View addButton;
	private View startTimeButton;
	private View endTimeButton;
	private View educationTypeButton;
	private View logoButton;

	@UiThread
	public EditEducationActivity_ViewBinding(EditEducationActivity target) {
		// Binds against the window's decor view, so ids are looked up across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EditEducationActivity_ViewBinding(final EditEducationActivity target, View source) {
		this.target = target;

		View view;
		// Required lookups: a missing id or a view of the wrong type fails the binding with a
		// message naming the field.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mTvWorkStarttime = Utils.findRequiredViewAsType(source, R.id.tv_work_starttime, "field 'mTvWorkStarttime'", TextView.class);
		target.mTvWorkEndtime = Utils.findRequiredViewAsType(source, R.id.tv_work_endtime, "field 'mTvWorkEndtime'", TextView.class);
		target.mIvEduLogo = Utils.findRequiredViewAsType(source, R.id.iv_edu_logo, "field 'mIvEduLogo'", ImageView.class);
		target.mEdtEduName = Utils.findRequiredViewAsType(source, R.id.edt_edu_name, "field 'mEdtEduName'", EditText.class);
		target.mEdtEduSubject = Utils.findRequiredViewAsType(source, R.id.edt_edu_subject, "field 'mEdtEduSubject'", EditText.class);
		target.mBtnEducationType = Utils.findRequiredViewAsType(source, R.id.btn_education_type, "field 'mBtnEducationType'", TextView.class);
		target.mEdtEduDesc = Utils.findRequiredViewAsType(source, R.id.edt_edu_desc, "field 'mEdtEduDesc'", EditText.class);
		target.mTvEditIntrCount = Utils.findRequiredViewAsType(source, R.id.tv_edit_intr_count, "field 'mTvEditIntrCount'", TextView.class);
		// The delete and add buttons are both stored in activity fields and given click listeners;
		// the other four views only get listeners.
		view = Utils.findRequiredView(source, R.id.btn_edu_delete, "field 'mBtnEduDelete' and method 'onViewClicked'");
		target.mBtnEduDelete = Utils.castView(view, R.id.btn_edu_delete, "field 'mBtnEduDelete'", TextView.class);
		// Kept so unbind can remove the listener later.
		deleteButton = view;
		// The debouncing listener filters rapid repeat taps before forwarding the view to
		// onViewClicked, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_edu_add, "field 'mBtnEduAdd' and method 'onViewClicked'");
		target.mBtnEduAdd = Utils.castView(view, R.id.btn_edu_add, "field 'mBtnEduAdd'", TextView.class);
		addButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_work_starttime, "method 'onViewClicked'");
		startTimeButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_work_endtime, "method 'onViewClicked'");
		endTimeButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_work_xueli, "method 'onViewClicked'");
		educationTypeButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_edit_logo, "method 'onViewClicked'");
		logoButton = view;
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
		EditEducationActivity target = this.target;
		// A second call throws because target is cleared by the first.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.mToolbar = null;
		target.mTvWorkStarttime = null;
		target.mTvWorkEndtime = null;
		target.mIvEduLogo = null;
		target.mEdtEduName = null;
		target.mEdtEduSubject = null;
		target.mBtnEducationType = null;
		target.mEdtEduDesc = null;
		target.mTvEditIntrCount = null;
		target.mBtnEduDelete = null;
		target.mBtnEduAdd = null;
		// Removing the listeners drops the anonymous classes' captured reference to the activity.
		deleteButton.setOnClickListener(null);
		deleteButton = null;
		addButton.setOnClickListener(null);
		addButton = null;
		startTimeButton.setOnClickListener(null);
		startTimeButton = null;
		endTimeButton.setOnClickListener(null);
		endTimeButton = null;
		educationTypeButton.setOnClickListener(null);
		educationTypeButton = null;
		logoButton.setOnClickListener(null);
		logoButton = null;
	}
}
