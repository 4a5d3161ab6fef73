/*
 * Confirms the user's phone number by SMS code before a payout account is bound. On start it loads
 * the user profile and shows the phone masked. "Send code" requests a code for the stored number
 * and runs a 60-second lockout countdown. "Commit" verifies the typed code, then opens
 * BindingWeChatPay when payType is 1 and AlibbActivity otherwise. The bound value that screen
 * returns is passed back to this screen's caller. Both buttons do nothing until the profile has
 * loaded into userData.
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
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class WithdrawBidingPhone extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_edit_pwds)
    TextView tvEditPwds;
    @BindView(R.id.view_edit_pwds)
    View viewEditPwds;
    @BindView(R.id.edt_edit_pwd_phones)
    EditText edtEditPwdPhones;
    @BindView(R.id.btn_edit_pwd_codes)
    TextView btnEditPwdCodes;
    @BindView(R.id.edt_edit_pwd_codes)
    EditText edtEditPwdCodes;
    @BindView(R.id.btn_pwd_commit)
    TextView btnPwdCommit;
    /**
     * Null until getUserInfo delivers. Both click handlers return early while it is null, and they
     * read the unmasked phone from it, not from the masked EditText.
     */
    UserDataBo userData;
    /**
     * Read from the "payType" extra. Only the value 1 selects the WeChat branch. A missing extra
     * gives 0, which takes the other branch.
     */
    int payType;
    /**
     * Read from the "money" extra, 0 when absent. It is forwarded only to AlibbActivity.
     */
    double money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, "验证手机号码", true, true);
        payType = getIntent().getIntExtra("payType", 0);
        money = getIntent().getDoubleExtra("money", 0);

        // Loads the profile once, as the screen is built. If the call fails, userData stays null
        // and neither button does anything.
        FrameworkConfig.getDataRepository().create(UserService.class).getUserInfo().compose(RxSchedulers.applySchedulers()).subscribe(new Observer<UserDataBo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserDataBo userData) {
                // For "13812345678" the field shows "138****5678". A value with no run of 3+4+4
                // digits is shown unchanged.
                WithdrawBidingPhone.this.userData = userData;
                // Mask the middle four digits of the phone number
                edtEditPwdPhones.setText(TextUtils.isEmpty(WithdrawBidingPhone.this.userData.getUserPhone()) ? "" : WithdrawBidingPhone.this.userData.getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        btnEditPwdCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps made before the profile arrives, because there is no phone
                // number to send the code to yet.
                if (userData == null) {
                    return;
                }
                FrameworkConfig.getDataRepository().create(UserService.class).getVerificationCode(new RegisterBo(userData.getUserPhone())).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<RegisterBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RegisterBo registerBo) {
                        ToastUtils.showShort("验证获取成功");
                        hideLoading();
                        // The countdown starts only after the server accepts the request. A failed
                        // request leaves the button enabled, so the user can retry at once.
                        startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("获取失败");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
            }
        });

        btnPwdCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same early return as the code button. The typed code is sent as is, with no
                // empty check, so the server decides whether it is valid.
                if (userData == null) {
                    return;
                }
                FrameworkConfig.getDataRepository().create(UserService.class).verifyUserCode(new RegisterBo(userData.getUserPhone(), edtEditPwdCodes.getText().toString(), null)).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Any emitted String counts as success, and its content is ignored. The
                        // request codes 30001 and 60001 route the child's answer in
                        // onActivityResult.
                        hideLoading();
                        if (payType == 1) {
                            Intent intent = new Intent(getApplicationContext(), BindingWeChatPay.class);
                            startActivityForResult(intent, 30001);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), AlibbActivity.class);
                            intent.putExtra("money",money);
                            startActivityForResult(intent, 60001);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception message, which is where a rejected code surfaces to
                        // the user.
                        ToastUtils.showShort(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when the child screen returned a non-empty value. If the user backs out of
        // it, this screen stays open. The request code is reused as the result code, so the caller
        // can tell which kind of account was bound.
        if (requestCode == 30001) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("openId"))) {
                    Intent intent = new Intent();
                    intent.putExtra("openId", data.getStringExtra("openId"));
                    setResult(30001, intent);
                    finish();
                }
            }
        } else if (requestCode == 60001) {
            // Mirrors the WeChat branch, but forwards the "alibb" extra under the same key with
            // result code 60001.
            if(data != null){
                if(!TextUtils.isEmpty(data.getStringExtra("alibb"))){
                    Intent intent = new Intent();
                    intent.putExtra("alibb", data.getStringExtra("alibb"));
                    setResult(60001, intent);
                    finish();
                }
            }
        }
    }

    // Counts down from 60 seconds before the code can be requested again
    public void startCountdown() {

        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. take(61) stops after the 61st
        // tick. The map turns ticks 0..60 into 60..0, so the button shows "60s" first and "0s"
        // last, about 60 seconds later, before onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                btnEditPwdCodes.setEnabled(false);
                btnEditPwdCodes.setTextColor(FrameworkConfig.getApplication().getColor(R.color.primary_comparison));
            }
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Long aLong) {
                String time = aLong + "s";
                btnEditPwdCodes.setText(time);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs only after "0s" is shown, so the button becomes tappable again exactly when
                // the count reaches zero.
                btnEditPwdCodes.setEnabled(true);
                btnEditPwdCodes.setText("发送验证码");
                btnEditPwdCodes.setTextColor(FrameworkConfig.getApplication().getColor(R.color.text_primary));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, after super.onCreate. It fills the @BindView fields that initViews
        // and the countdown use.
        ButterKnife.bind(this);
    }
}
