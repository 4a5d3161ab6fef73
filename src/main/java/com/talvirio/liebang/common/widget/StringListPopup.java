/*
 * A popup window holding a list of strings. Choosing an entry closes the popup and then reports
 * the entry's position to an optional listener. The caller sets the listener and places the popup
 * with PopupWindow's own show methods.
 */
package com.talvirio.liebang.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvirio.liebang.R;

import java.util.List;

/**
 * 文字选项的下拉菜单, 点击选项回调其位置后关闭
 */
public class StringListPopup extends PopupWindow {

    /**
     * Optional; without it a choice just closes the popup.
     */
    private OnPopItemClickListener listener;

    public interface OnPopItemClickListener {
        void onItemSelected(int position);
    }

    public StringListPopup(Context context, List<String> items) {
        super(context);
        // The layout's root must be a ListView because of this cast.
        ListView listView = (ListView) View.inflate(context, R.layout.widget_string_popup, null);
        // ArrayAdapter with no field id needs the item layout's root to be a TextView; each row
        // shows the matching string from items.
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.widget_string_popup_item, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the callback, and position is the index into items.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        setContentView(listView);
        // The popup takes the size of its content in both directions.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Focusable lets the popup take key input such as back, and with outside touch enabled a
        // touch outside it dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setListener(OnPopItemClickListener listener) {
        this.listener = listener;
    }
}
