/*
 * Shows the user agreement text. initViews requests the agreement as a string from UserService,
 * created through the framework's data repository, and applies the framework's schedulers. onNext
 * renders the string as HTML in mTvContent. The loading indicator is hidden on content, error or
 * completion, and errors show their message.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 服务协议
 */
public class ServiceAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "用户协议", true, true);
    }

    @Override
    protected void initViews() {

        // Nothing is cached; the agreement is fetched again each time the views are initialised.
        FrameworkConfig.getDataRepository().create(UserService.class)
                .getUserAgreement()
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        setContent(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base activity through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceAgreementActivity.this.hideLoading();
                        // Shows the throwable's own message, which may be null.
                        ServiceAgreementActivity.this.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        ServiceAgreementActivity.this.hideLoading();
                    }
                });
    }

    /**
     * Renders the content as HTML, so markup in the response becomes formatting rather than
     * visible tags.
     */
    public void setContent(String content) {
        mTvContent.setText(Html.fromHtml(content));
        hideLoading();
    }
}
