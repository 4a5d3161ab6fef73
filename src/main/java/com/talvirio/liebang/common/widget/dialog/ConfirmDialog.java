/*
 * A message with one or two buttons. createView caches the message view, both button views and the
 * divider. Each setter updates its field and, once those views exist, the views as well, so
 * changes made after show appear at once. Button clicks look up actions at click time.
 */
package com.talvirio.liebang.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvirio.liebang.R;

/**
 * 确认弹框: 一段文字加一个或两个按钮. 第 i 个按钮执行第 i 个 DialogAction, 没有对应动作时关闭弹框.
 * 动作可以在 show 之后再设置.
 */
public class ConfirmDialog extends BaseDialog<ConfirmDialog> {

    private String message;
    /**
     * The first buttonCount buttons from the left are shown; e.g. 1 shows only the left button,
     * with the first text and the first action.
     */
    private int buttonCount = 2;
    /**
     * Exactly two slots, matching the two button views that bindButtons indexes.
     */
    private String[] buttonTexts = {"取消", "确定"};
    private int contentGravity = Gravity.CENTER;
    /**
     * A null array, or one too short, makes the uncovered buttons dismiss the dialog instead.
     */
    private DialogAction[] actions;

    private TextView messageView;
    private TextView[] buttons;
    private View buttonDivider;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    /**
     * 1 或 2 个按钮
     */
    public ConfirmDialog setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
        if (buttons != null) {
            bindButtons();
        }
        return this;
    }

    /**
     * 按顺序替换按钮文字, 少给的保留默认文字
     */
    public ConfirmDialog setButtonTexts(String... texts) {
        // Works on a copy of the current texts: passing one text replaces only the left button's,
        // and texts past the second are ignored.
        String[] merged = buttonTexts.clone();
        for (int i = 0; i < texts.length && i < merged.length; i++) {
            merged[i] = texts[i];
        }
        buttonTexts = merged;
        if (buttons != null) {
            bindButtons();
        }
        return this;
    }

    public ConfirmDialog setContentGravity(int gravity) {
        this.contentGravity = gravity;
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return this;
    }

    public ConfirmDialog setActions(DialogAction... actions) {
        this.actions = actions;
        return this;
    }

    @Override
    public View createView() {
        View view = View.inflate(context, R.layout.widget_confirm_dialog, null);
        messageView = (TextView) view.findViewById(R.id.tv_confirm_message);
        buttons = new TextView[]{(TextView) view.findViewById(R.id.btn_confirm_left),
                (TextView) view.findViewById(R.id.btn_confirm_right)};
        buttonDivider = view.findViewById(R.id.view_confirm_divider);
        return view;
    }

    @Override
    public void bindViews() {
        messageView.setText(message);
        messageView.setGravity(contentGravity);
        // bindButtons sets texts and visibility; the click listeners below are attached only this
        // once.
        bindButtons();
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action replaces the default close, so the dialog stays open unless the
                    // action dismisses it.
                    if (actions != null && index < actions.length && actions[index] != null) {
                        actions[index].onClick();
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    private void bindButtons() {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(buttonTexts[i]);
            // With buttonCount 1, index 0 is shown and index 1 is GONE.
            buttons[i].setVisibility(i < buttonCount ? View.VISIBLE : View.GONE);
        }
        // The divider appears only when both buttons are visible.
        buttonDivider.setVisibility(buttonCount > 1 ? View.VISIBLE : View.GONE);
    }
}
