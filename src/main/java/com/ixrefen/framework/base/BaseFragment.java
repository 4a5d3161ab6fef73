/*
 * Base for the app's fragments: inflates getLayoutId, binds views, runs the subclass hooks once
 * the view exists and unbinds when it is destroyed. Message calls are answered with local toasts,
 * while loading calls go to the host's shared dialog when the host is a BaseActivity.
 * Subscriptions registered through addDisposable are cleared only in onDestroy, so they outlive a
 * view that is destroyed and recreated.
 */
package com.ixrefen.framework.base;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrefen.framework.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基类fragment
 *
 */
public abstract class BaseFragment extends RxFragment implements BaseView {

    private Unbinder unbinder;

    /**
     * addDisposable登记的订阅，onDestroy时取消
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including a return from the back stack, so the hooks may
        // run several times per instance.
        initFragment();
    }

    private void initFragment() {
        initViews();
        setListeners();
        loadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields; override shouldUnbind to return false to keep
        // them after the view is gone.
        if (null != unbinder && shouldUnbind()) {
            unbinder.unbind();
        }
    }

    /**
     * 是否在 onDestroyView 的时候自动调用 unbind 方法.
     * 默认返回 true, 子类可以重写该方法返回 false
     */
    protected boolean shouldUnbind() {
        return true;
    }

    @Override
    public void showToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showToast(@StringRes int id) {
        this.showToast(getString(id));
    }

    @Override
    public void showMessage(CharSequence text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showMessage(@StringRes int id) {
        this.showToast(getString(id));
    }

    /**
     * String形式的简短提示，与showToast(CharSequence)相同；契约中声明showToast(String)的界面用它避免自调用
     */
    public void showTip(String message) {
        showToast((CharSequence) message);
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(Object loadingTag) {
        FragmentActivity activity = getActivity();
        // Does nothing while detached or when the host is not a BaseActivity, so no dialog appears
        // then.
        if(activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(loadingTag);
        }
    }

    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if(activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    protected void setListeners() {
    }


    // 界面元素初始化方法
    protected abstract void initViews();

    // 数据加载方法
    protected abstract void loadData();
    // 界面元素显示数据方法
    protected abstract void initData();
    // 设置对应的视图
    public abstract int getLayoutId();

}
