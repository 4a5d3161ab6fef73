/*
 * Shows one shared, non-cancelable loading dialog and counts the Disposable tags waiting on it. A
 * show with a live Disposable registers it and raises pendingCount; each hide lowers the count and
 * dismisses only at zero. When the dialog closes with nothing pending, or Back is pressed, every
 * registered Disposable is disposed and the set cleared. After reset the helper holds no context,
 * and BaseActivity drops it.
 */
package com.ixrefen.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixrefen.framework.R;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadingDialogHelper implements DialogInterface.OnDismissListener, DialogInterface.OnKeyListener {

    private Context context;
    private Dialog dialog;
    private Set<Disposable> disposables = new HashSet<>();
    private AtomicInteger pendingCount = new AtomicInteger(0);

    public LoadingDialogHelper(Context context) {
        this.context = context;
    }

    private Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogTranslucent);
        dialog.setContentView(R.layout.view_loading);
        // Not cancelable, so Back reaches onKey, which cancels the registered work before
        // dismissing.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(this);
        dialog.setOnDismissListener(this);
        return dialog;
    }

    public synchronized void reset() {
        pendingCount.set(0);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (disposables != null) {
            disposables.clear();
        }

        // The set is cleared above without disposing its entries.
        context = null;
        dialog = null;
        disposables = null;
    }

    public synchronized void show(Object loadingTag) {
        if (dialog == null) {
            dialog = createDialog(context);
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        if (loadingTag instanceof Disposable) {
            addDisposable((Disposable) loadingTag);
        }
    }

    public synchronized void hide() {
        // 当没有任务或者仅剩一个任务需要结束时，由disposables唯一维护对话框隐藏
        if (pendingCount.get() > 0 && pendingCount.decrementAndGet() > 0) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            // Disposed tags are skipped; the same Disposable added twice keeps one set entry but
            // counts twice.
            if (!disposable.isDisposed()) {
                disposables.add(disposable);
                pendingCount.incrementAndGet();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 当没有任务或者仅剩一个任务需要结束时，由disposables唯一维护对话框隐藏
        if (pendingCount.get() > 0) {
            // Dismissal by hide happens at count 0, so disposeAll then disposes every registered
            // Disposable.
            return;
        }
        disposeAll();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disposeAll();
            if (dialog != null) {
                dialog.dismiss();
            }
            return true;
        }
        return false;
    }

    private void disposeAll() {
        if (disposables == null || disposables.isEmpty()) {
            return;
        }

        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        disposables.clear();
        pendingCount.set(0);
    }
}
