/*
 * Lets the user rewrite a self-introduction. The text arrives in the info intent extra, and a
 * counter out of 2000 updates with every edit. Tapping the toolbar save item sends the trimmed
 * text, wrapped in an IntroduceBo, through UserService.editIntroduce. The screen closes when the
 * request emits a value and shows the error message if it fails.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IntroduceBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditIntroduceActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, TextWatcher {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_edit_intr_count)
    TextView mTvEditIntrCount;
    @BindView(R.id.edt_introduce)
    EditText mEdtIntroduce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_introduce;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_save);
        setupToolbar(mToolbar, "编辑自我介绍", true, true);
        mToolbar.setOnMenuItemClickListener(this);
        mEdtIntroduce.addTextChangedListener(this);
    }

    @Override
    protected void initViews() {
        String info = getIntent().getStringExtra("info");
        // A missing or empty info extra starts with an empty box and a 0/2000 counter.
        mEdtIntroduce.setText(TextUtils.isEmpty(info) ? "" : info);
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">"
                + (TextUtils.isEmpty(info) ? 0 : info.length()) + "</font>" + "/2000"));
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A fresh service instance is created from the data repository on each save tap.
        UserService userService = FrameworkConfig.getDataRepository().create(UserService.class);
        // The request goes through RxSchedulers.applySchedulers before subscribing; on an error
        // the typed text stays in place so the user can retry.
        userService.editIntroduce(new IntroduceBo(mEdtIntroduce.getText().toString().trim())).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
        // Returning false reports the menu click as not consumed.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the untrimmed text, so trailing spaces add to this count although the save trims
        // them.
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">"
                + s.toString().length() + "</font>" + "/2000"));
    }
}
