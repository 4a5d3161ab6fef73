/*
 * Contract screens offer presenters: short messages, a tagged loading dialog, and two ways to tie
 * RxJava subscriptions to the screen's life, a lifecycle transformer or explicit Disposable
 * registration.
 */
package com.ixrefen.framework.base;

import android.support.annotation.StringRes;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

/**
 * 视图基类
 */

public interface BaseView {

    /**
     * 显示消息简短的消息
     *
     * @param message 信息
     */
    void showToast(CharSequence message);

    /**
     * 显示加载对话框
     */
    @Deprecated
    void showLoading();

    /**
     * 显示加载对话框
     *
     * @param loadingTag 用于标记加载对话框
     */
    void showLoading(Object loadingTag);

    void showToast(@StringRes int stringRes);

    void showMessage(CharSequence message);

    /**
     * Both base classes send the resolved string to showToast, so message and toast look alike.
     */
    void showMessage(@StringRes int stringRes);

    /**
     * 隐藏加载对话框
     */
    void hideLoading();

    /**
     * lifecycle包裹
     */
    <T> LifecycleTransformer<T> bindToLifecycle();

    /**
     * 登记一个订阅，界面销毁时取消
     */
    void addDisposable(Disposable disposable);

}
