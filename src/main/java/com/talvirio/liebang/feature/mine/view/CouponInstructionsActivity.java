/*
 * Shows the coupon instructions. When the views are set up, it requests the explanation text from
 * the consultation API and shows a loading indicator once subscribed. The returned string is
 * rendered as HTML in the description TextView. The indicator is hidden on completion, or on error
 * together with a toast of the error message, and the toolbar gets a fixed title with back
 * navigation in setListeners.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 说明：优惠券说明界面
 */
public class CouponInstructionsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.v_desc)
    TextView mVDesc;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_instructions;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "优惠券说明", true, true);
    }

    @Override
    protected void initViews() {
        // The subscription is tracked with addDisposable. Each emitted value is cast to String, so
        // the API must emit a string.
        FrameworkConfig.getDataRepository().create(ConsultationApi.class).getCouponExplain()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        showDescription((String)o);
                    }

                    private void showDescription(String desc){
                        // Html.fromHtml turns markup in the text into styled spans, so tags are
                        // not shown as raw text.
                        mVDesc.setText(Html.fromHtml(desc));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


}
