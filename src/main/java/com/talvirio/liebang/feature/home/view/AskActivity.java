/*
 * Composes a priced question. It loads the current question price, counts the typed characters,
 * and tracks the agreement checkbox. On the toolbar's next action it validates the input before
 * moving on. Without a user_id extra, the text goes to ChoiceExpertActivity to pick an expert.
 * With one, the injected friend presenter loads that user's answer labels, and showAnswerLabels
 * forwards everything to PayActivity. The price arrives asynchronously and stays null until then,
 * which blocks the next action.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PrizeBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.enums.ConsultType;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.setting.view.ServiceAgreementActivity;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AskActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, FriendContract.FriendView {
    @Inject
    FriendContract.FriendPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_ask_content)
    EditText mEdtAskContent;
    @BindView(R.id.cbx_lottery_daleto)
    CheckBox mCbxLotteryDaleto;
    @BindView(R.id.tv_ask_text_count)
    TextView mTvAskTextCount;
    /**
     * Null until getQuestionPrice delivers. onMenuItemClick refuses to proceed while it is null.
     */
    private Double pricing;
    @BindView(R.id.btn_to_xieyi)
    TextView mBtnToXieyi;
    /**
     * Starts true and is changed only by the checkbox listener registered in loadData.
     */
    private boolean agreementChecked = true;
    /**
     * Read from the user_id extra. A null or empty value selects the expert-picking path; anything
     * else selects the direct payment path.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initData() {
        DaggerHomeActivityComponent.builder()
                .friendPresenterModule(new FriendPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_next);
        setupToolbar(mToolbar, "", true, true);
        // The counter starts at 0 of 500. The 500 is display text only, and no length limit is
        // enforced in this class.
        mTvAskTextCount.setText(Html.fromHtml("<font color=\"#555555\">" + 0 + "</font>/500"));
        userId = getIntent().getStringExtra("user_id");
        mBtnToXieyi.getPaint().setFlags(8);
    }


    @Override
    protected void initViews() {
        FrameworkConfig.getDataRepository()
                .create(ConsultationApi.class)
                .getQuestionPrice()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<PrizeBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PrizeBo prizeBo) {
                        handlePrize(prizeBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cast selects the base class's CharSequence overload directly rather
                        // than the String one declared at the end of this class.
                        showMessage((CharSequence) e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    void handlePrize(PrizeBo prizeBo) {

                        // Storing the price here is what later lets onMenuItemClick pass its
                        // pricing check. The toolbar title is rebuilt with the price at the same
                        // time.
                        pricing = prizeBo.getPricing();
                        Spanned spannedPricing = Html.fromHtml("付费<font color=\"#00ADEF\">" + String.valueOf(pricing) + "元</font>向行家提问");
                        setupToolbar(mToolbar, spannedPricing, true, true);
                    }
                });
    }

    @Override
    protected void loadData() {
        mToolbar.setOnMenuItemClickListener(this);
        mEdtAskContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length including spaces, so "  hi " shows 5. The minimum
                // check in onMenuItemClick uses trimmed text.
                mTvAskTextCount.setText(Html.fromHtml("<font color=\"#555555\">" + s.toString().length() + "</font>/500"));
            }
        });
        mCbxLotteryDaleto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {

            // Checks run in this order, and each failing one returns true after its toast, so only
            // the first problem is reported per tap.
            if (!agreementChecked) {
                ToastUtils.showShort("请阅读并同意星桥用户协议 ");
                return true;
            }
            if (TextUtils.isEmpty(mEdtAskContent.getText().toString().trim())) {
                ToastUtils.showShort("请输入问题描述 ");
                return true;
            }
            // Length is measured after trim: "  short  " counts 5 characters and is rejected,
            // while 10 or more pass.
            if (mEdtAskContent.getText().toString().trim().length() < 10) {
                ToastUtils.showShort("问题描述不能少于10个字 ");
                return true;
            }

            if (pricing == null) {
                ToastUtils.showShort("问答价格有误 ");
                return true;
            }


            // Both paths forward the untrimmed text, not the trimmed value that was validated.
            if (TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(this, ChoiceExpertActivity.class);
                intent.putExtra("ask_prize", pricing);
                intent.putExtra("user_id", userId);
                intent.putExtra("ask_content", mEdtAskContent.getText().toString());
                startActivity(intent);
            } else {//直接去支付
                // The presenter's answer arrives through showAnswerLabels, which opens payment.
                presenter.loadAnswerLabels(userId);
            }

        }
        // Reached after a hand-off or for other menu items. Returning false leaves the click
        // unconsumed.
        return false;
    }

    @OnClick(R.id.btn_to_xieyi)
    public void onViewClicked() {
        startActivity(new Intent(this, ServiceAgreementActivity.class));
    }



    @Override
    public void showClassifies(List<ClassifyBo> classifies) {
    }

    @Override
    public void showFriends(List<SearchFriendBo.UserFriendBean> friends) {
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Called back by the presenter after loadAnswerLabels. It sends the price, target uid,
     * content, labels and the WENDA order type to PayActivity, then finishes so this screen leaves
     * the back stack.
     */
    @Override
    public void showAnswerLabels(String labels) {

        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("ask_prize", pricing);
        intent.putExtra("ask_userid", userId);
        intent.putExtra("ask_content", mEdtAskContent.getText().toString());
        intent.putExtra("ask_lables", labels);
        intent.putExtra("order_type", ConsultType.WENDA.getIndex());
        startActivity(intent);
        finish();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMessage(String message) {
        showMessage((CharSequence) message);
    }
}
