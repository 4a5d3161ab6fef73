package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

/**
 * 用于时间选择
 */
public interface g {

    void a(Date date, View v);

    void b(Date date, View v);
}
