/*
 * Shows a popup with two text items whose labels and click handlers come from the constructor. The
 * constructor inflates the layout and sets up the window as a wrap-content, focusable,
 * outside-touchable popup with a touch interceptor. It then binds the texts and listeners, so a
 * caller only has to show the window.
 */
package com.talvirio.liebang.feature.news.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvirio.liebang.R;

class FriendsPopupWindow extends PopupWindow {


    View.OnClickListener itemOneListener, itemTwoListener;
    TextView itemOneView, itemTwoView;
    String[] items;

    Context context;
    private final LayoutInflater inflater;

    public FriendsPopupWindow(Context context, View.OnClickListener one, View.OnClickListener two,
                              String[] items) {
        super(context);
        itemOneListener = one;
        this.items = items;
        itemTwoListener = two;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's own root layout params are dropped, so the window size
        // comes from the WRAP_CONTENT calls below.
        View mPopView = this.inflater.inflate(R.layout.popup_friends, null);
        itemOneView = (TextView) mPopView.findViewById(R.id.tv_item_1);
        itemTwoView = (TextView) mPopView.findViewById(R.id.tv_item_2);

        setContentView(mPopView);// 设置View
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true); // 设置popupwindow外部可点击
        this.setTouchable(true); // 设置popupwindow可点击
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Consuming ACTION_OUTSIDE keeps outside touches from reaching the popup's default
                // handling. Every other event returns false and is processed normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });


        bindItemTexts();

        bindClickListeners();

    }

    /**
     * Reads indexes 0 and 1, so items must hold at least two strings; a shorter array throws
     * ArrayIndexOutOfBoundsException out of the constructor.
     */
    private void bindItemTexts() {
        itemOneView.setText(items[0]);
        itemTwoView.setText(items[1]);
    }

    private void bindClickListeners() {
        itemOneView.setOnClickListener(itemOneListener);
        itemTwoView.setOnClickListener(itemTwoListener);
    }

}
