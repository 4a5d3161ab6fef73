/*
 * A bottom sheet with an optional title, a list of string options and a cancel row. The
 * builder-style setters only store values, and bindViews copies them onto the views. BaseDialog
 * runs bindViews and onCreateDialog only on the first show, so style changes made after that show
 * are not applied. Both listeners are read at click time and can be set at any point. Neither a
 * choice nor a cancel handled by a listener closes the sheet, so the caller must dismiss it.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvirio.liebang.R;

/**
 * 底部选项弹框: 标题、选项列表、取消按钮
 */
public class ActionSheet extends BaseDialog<ActionSheet> {

    /**
     * Given straight to the list adapter; an index into this array is the position passed to the
     * item listener.
     */
    private final String[] items;
    /**
     * The title is empty by default; titleVisible alone decides whether its row is shown.
     */
    private String title = "";
    private boolean titleVisible = true;
    /**
     * All three sizes are in sp and are applied with COMPLEX_UNIT_SP.
     */
    private float titleSize = 14f;
    private float itemTextSize = 17f;
    private float cancelTextSize = 17f;
    private int itemTextColor = Color.parseColor("#303030");
    private int cancelTextColor = Color.parseColor("#303030");
    /**
     * One flag controls both back-key cancelling and cancelling by touching outside.
     */
    private boolean cancelable = true;
    /**
     * Both listeners are optional and are read only when a click happens.
     */
    private ItemClickListener itemClickListener;
    private OnSheetCancelListener cancelListener;

    /**
     * 点击取消按钮
     */
    public interface OnSheetCancelListener {
        void onCancel();
    }

    /**
     * animateView 未使用 (调用处均传 null)
     */
    public ActionSheet(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    public ActionSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheet setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public ActionSheet setTitleSize(float sizeSp) {
        this.titleSize = sizeSp;
        return this;
    }

    public ActionSheet setItemTextSize(float sizeSp) {
        this.itemTextSize = sizeSp;
        return this;
    }

    public ActionSheet setCancelTextSize(float sizeSp) {
        this.cancelTextSize = sizeSp;
        return this;
    }

    public ActionSheet itemTextColor(int color) {
        this.itemTextColor = color;
        return this;
    }

    public ActionSheet cancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    /**
     * 为 false 时点返回键和弹框外不关闭
     */
    public ActionSheet cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnSheetCancelListener(OnSheetCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.widget_action_sheet, null);
    }

    @Override
    protected void onCreateDialog(Dialog dialog) {
        // This runs when the dialog is created, before bindViews, so calling cancelable after the
        // first show changes nothing.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with height fitted to the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void bindViews() {
        TextView titleView = (TextView) contentView.findViewById(R.id.tv_sheet_title);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_sheet_items);
        // The adapter is subclassed so that every row gets the configured size and color. The
        // default row view must be a TextView, which the cast below relies on.
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.widget_action_sheet_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super inflates or reuses convertView and sets the text. The style is applied
                // again on each call, so recycled rows keep it too.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
                view.setTextColor(itemTextColor);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet stays open after a choice, and with no listener a click does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });

        TextView cancelView = (TextView) contentView.findViewById(R.id.tv_sheet_cancel);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelTextSize);
        cancelView.setTextColor(cancelTextColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel listener replaces the default close, so it has to dismiss the sheet
                // itself.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
    }
}
