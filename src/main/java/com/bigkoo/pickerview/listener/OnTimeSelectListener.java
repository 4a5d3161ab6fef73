/*
 * Callbacks that receive the picked date and the view, one on confirm and one on cancel.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 用于时间选择
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);

    void onCancel(Date date, View v);
}
