/*
 * Takes the same arguments as AdapterView.OnItemClickListener; ActionSheet forwards its list
 * clicks to it unchanged.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * ActionSheet 选项的点击
 */
public interface ItemClickListener {

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
