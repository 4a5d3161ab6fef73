/*
 * The callback a ConfirmDialog button runs in place of its default dismiss.
 */
package com.talvirio.liebang.common.widget.dialog;

/**
 * 弹框按钮的点击动作
 */
public interface DialogAction {

    void onClick();
}
