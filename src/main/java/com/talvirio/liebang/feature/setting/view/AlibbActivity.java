/*
 * Collects a payee account and a real name for withdrawing an amount passed in by the caller, then
 * submits the request. initViews reads the money extra and shows it. It also sets a click listener
 * that checks the two required inputs and sends a RechargeBo through ConsultationApi.userForward.
 * On success the screen returns result code 60001 with extra alibb set to 1 and finishes; on
 * failure it shows the throwable's message in a toast and stays open.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AlibbActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.alibb_money)
    TextView alibbMoney;
    @BindView(R.id.alibb_number_text)
    TextView alibbNumberText;
    @BindView(R.id.alibb_number)
    EditText alibbNumber;
    @BindView(R.id.alibb_name_text)
    TextView alibbNameText;
    @BindView(R.id.alibb_name)
    EditText alibbName;
    @BindView(R.id.alibb_remarks_text)
    TextView alibbRemarksText;
    @BindView(R.id.alibb_remarks)
    EditText alibbRemarks;
    @BindView(R.id.btn_alibb)
    TextView btnAlibb;
    /**
     * Amount taken from the money extra; it is 0 when the caller passed none.
     */
    double money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alibb;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, "支付宝提现", true, true);
        money = getIntent().getDoubleExtra("money", 0);
        // Concatenating a double gives Java's default text form, so an amount of 50 shows as 50.0.
        alibbMoney.setText(money + "");
        btnAlibb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks test only for empty text, so input made only of spaces passes them.
                if (TextUtils.isEmpty(alibbNumber.getText().toString())) {
                    showMessage("请输入收款方支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(alibbName.getText().toString())){
                    showMessage("收款方真实姓名");
                    return;
                }
                // The request carries 0, the amount, the account, an empty string and the name, in
                // RechargeBo's constructor order. RxSchedulers.applySchedulers sets the threads
                // used for the call and its callbacks.
                FrameworkConfig.getDataRepository().create(ConsultationApi.class)
                        .userForward(new RechargeBo(0, money, alibbNumber.getText().toString(),"",alibbName.getText().toString()))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer<PublicBo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Hands the subscription to the base activity's addDisposable.
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(PublicBo o) {
                                hideLoading();
                                Intent intent = new Intent();
                                intent.putExtra("alibb", "1");
                                // This is the only result the screen sets. Leaving by back
                                // finishes it with the default RESULT_CANCELED and no extra.
                                setResult(60001, intent);
                                finish();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                hideLoading();
                                // The error's own message is shown unchanged.
                                ToastUtils.showShort(throwable.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
    }


    /**
     * Binds the views once the base onCreate has returned. initViews uses these views, so the
     * binding must be in place before initViews runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
