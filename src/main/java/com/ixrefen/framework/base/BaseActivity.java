/*
 * Base for the app's activities: onCreate runs a fixed template (debug flag, event-hub
 * registration, window setup, content view and binding, then subclass hooks), and onDestroy undoes
 * the registration, cancels subscriptions from addDisposable and tears down the loading dialog.
 * BaseView calls become ToastUtils toasts and a single lazily created LoadingDialogHelper, which
 * BaseFragment also reaches through its host. Fragment-transaction and toolbar helpers complete
 * it; toolbar up navigation ends in onOptionsItemSelected, which finishes the activity.
 */
package com.ixrefen.framework.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixrefen.framework.component.permission.PermissionManager;
import com.ixrefen.framework.utils.StatusBarUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 基类Activity
 *
 */

public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {

    /**
     * Created on the first showLoading call, then reset and dropped in onDestroy, so this activity
     * and its fragments share one dialog.
     */
    private LoadingDialogHelper loadingHelper;

    /**
     * addDisposable登记的订阅，onDestroy时取消
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate, so every hook below has finished before a subclass's code
        // after super.onCreate runs.
        init();
    }


    protected void init() {
        // 初始化调试模式
        setDebugMode(false);
        // 是否需要EventBus
        if (needsEventBus()) {
            // Paired with the unregister in onDestroy; needsEventBus is read in both places, so an
            // override must return the same value each time.
            FrameworkConfig.getComponentHub().register(this);
        }
        //初始化Window属性
        setupWindow();

        //初始化布局
        initContentView();
        // Runs only once the layout is set and bound; initViews comes last here, while
        // BaseFragment calls it first and initData last.
        initInjector();
        initData();
        setListeners();
        loadData();
        initViews();
    }

    protected void setDebugMode(boolean mode) {
        FrameworkConfig.setDebugMode(!mode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription registered through addDisposable; the composite itself stays
        // usable.
        disposables.clear();
        if (needsEventBus()) {
            FrameworkConfig.getComponentHub().unregister(this);
        }

        // A throwable from reset is printed instead of escaping onDestroy; in that case the field
        // keeps its old helper.
        try {
            if (loadingHelper != null) {
                loadingHelper.reset();
            }
            loadingHelper = null;
        } catch (Throwable throwable) {
            ThrowableExtension.printStackTrace(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.log("权限请求结果，交给PermissionsManager统一处理");
        // requestCode is not passed on; PermissionManager gets only the permission names and grant
        // results.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This up item appears when setupToolbar installs the toolbar as action bar with enabled
        // true; it finishes rather than calling onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showToast(@StringRes int stringRes) {
        this.showToast(getString(stringRes));
    }

    @Override
    public void showMessage(CharSequence text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showMessage(@StringRes int stringRes) {
        this.showToast(getString(stringRes));
    }

    /**
     * String形式的简短提示，与showToast(CharSequence)相同；契约中声明showToast(String)的界面用它避免自调用
     */
    public void showTip(String message) {
        showToast((CharSequence) message);
    }

    @Override
    public void showLoading() {
        // A null tag registers nothing, so pendingCount stays 0 and the next hideLoading dismisses
        // the dialog at once.
        this.showLoading(null);
    }

    @Override
    public void showLoading(Object loadingTag) {
        // Built with this activity as context; later calls reuse it, and an already showing dialog
        // is not shown again.
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialogHelper(this);
        }

        loadingHelper.show(loadingTag);
    }

    @Override
    public void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.hide();
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * 依赖注入，在initData之前调用
     */
    protected void initInjector() {
    }

    /**
     * A non-null return takes precedence over getLayoutId in initContentView.
     */
    protected View getCustomView() {
        return null;
    }

    /**
     * Default true: every subclass registers with the ComponentHub unless it overrides this to
     * return false.
     */
    protected boolean needsEventBus() {
        return true;
    }

    protected void setupWindow() {
        // Each activity is locked to portrait and starts with the soft keyboard hidden; override
        // to change this.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtils.setup(this);
    }


    protected void initContentView() {
        View customView = getCustomView();
        if (customView != null) {
            setContentView(customView);
        } else {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView because it looks up the annotated views in the
        // content just set.
        ButterKnife.bind(this);
    }

    protected void setListeners() {
    }

    // 数据加载方法
    protected void loadData(){
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected void addFragment(int containerViewId, Fragment fragment) {
        // No back-stack entry, so Back does not remove this fragment; commit throws if the
        // activity state was already saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    /**
     * @param containerViewId id 资源
     * @param fragment        fragment
     * @param tag             tag
     */
    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        // The entry is named by tag, the name replaceFragmentByTag pops back to.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * @param containerViewId id 资源
     * @param fragment        fragment
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragments already in the container, and without a back-stack entry
        // Back cannot restore them.
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    /**
     * @param containerViewId id
     * @param fragment        fragment
     * @param tag             tag
     */
    protected void replaceFragmentByTag(int containerViewId, Fragment fragment, String tag) {
        Fragment tagFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A new tag replaces the content and records an entry under it; a known tag ignores the
        // passed fragment and pops back: with entries A, B, C, passing A pops C and B, as flag 0
        // keeps A itself.
        if (tagFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(containerViewId, fragment, tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            getSupportFragmentManager().popBackStack(tag, 0);
        }
    }

    protected void setupToolbar(Toolbar toolbar, @StringRes int nameResId) {
        // Two-argument forms default to enabled and centered, three-argument forms to not
        // centered; only five-argument forms can install the toolbar as action bar.
        setupToolbar(toolbar, getString(nameResId));
    }

    protected void setupToolbar(Toolbar toolbar, CharSequence title) {
        setupToolbar(toolbar, title, true, true);
    }

    protected void setupToolbar(Toolbar toolbar, CharSequence title, boolean enabled) {
        setupToolbar(toolbar, title, enabled, false);
    }

    protected void setupToolbar(Toolbar toolbar, @StringRes int nameResId, boolean enabled) {
        setupToolbar(toolbar, getString(nameResId), enabled, false);
    }

    protected void setupToolbar(Toolbar toolbar, @StringRes int nameResId, boolean enabled, boolean center) {
        setupToolbar(toolbar, getString(nameResId), enabled, center);
    }

    protected void setupToolbar(Toolbar toolbar, CharSequence title, boolean enabled, boolean center) {
        setupToolbar(toolbar, title, enabled, center, false);
    }

    protected void setupToolbar(Toolbar toolbar, @StringRes int nameResId, boolean enabled, boolean center, boolean replaceToolbar) {
        setupToolbar(toolbar, getString(nameResId), enabled, center, replaceToolbar);
    }


    protected void setupToolbar(Toolbar toolbar, CharSequence title, boolean enabled, boolean center, boolean replaceToolbar) {
        // The title is set first because centerToolbarTitle finds its view by matching text.
        // Without replaceToolbar, enabled attaches a listener calling onBackPressed and false
        // leaves navigation untouched.
        toolbar.setTitle(title);
        if (center) {
            centerToolbarTitle(toolbar);
        }

        if (replaceToolbar) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        } else if (enabled) {
            setupBackNavigation(toolbar);
        }
    }

    protected void setupBackNavigation(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void centerToolbarTitle(Toolbar toolbar) {
        // Centers across screen width, not toolbar width: widthPixels 1080, title width 200 and
        // inset 72 give (1080 − 200) / 2 − 72 = 368. If no TextView child shows exactly the title,
        // nothing moves.
        int count = toolbar.getChildCount();
        int contentInsetStart = toolbar.getContentInsetStartWithNavigation();
        int actionBarWidth = toolbar.getContext().getResources().getDisplayMetrics().widthPixels;

        String toolbarTitle = toolbar.getTitle().toString();
        View child;
        for (int i = 0; i < count; i++) {
            child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                String titleText = textView.getText().toString();
                if (TextUtils.equals(titleText, toolbarTitle)) {
                    //用固定偏移量(contentInset)来实现居中
                    float titleWidth = textView.getPaint().measureText(titleText);
                    textView.setTranslationX((actionBarWidth - titleWidth) / 2 - contentInsetStart);
                    break;
                }
            }
        }
    }
}
