/*
 * Booking screen for a paid topic. The topic id from the intent is loaded through ConsultationApi,
 * and its title, service type, prices, help count and rating fill the page. The order button
 * checks that a topic was loaded, that both text fields are non-blank and that the agreement box
 * is checked, then opens PayActivity with the order details as extras. A PaysuccessEvent received
 * through EventBus closes the screen. The injected presenter is asked for the topic owner's answer
 * labels, but every view callback it could call here is empty.
 */
package com.talvirio.liebang.feature.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.PaysuccessEvent;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.enums.ConsultType;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.order.view.adapter.StepAdapter;
import com.talvirio.liebang.feature.setting.view.ServiceAgreementActivity;
import com.talvirio.liebang.framework.StaticData;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述 预约话题主订单页面
 */
public class ReservationTopicActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, FriendContract.FriendView {

    @BindView(R.id.rv_step)
    RecyclerView mRvStep;
    @BindView(R.id.edt_topic_desc)
    EditText mEdtTopicDesc;
    @BindView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @BindView(R.id.star)
    RatingBar mStar;
    @BindView(R.id.tv_topic_prize)
    TextView mTvTopicPrize;
    @BindView(R.id.tv_topic_prize_ago)
    TextView mTvTopicPrizeAgo;
    @BindView(R.id.tv_topic_prize_order)
    TextView mTvTopicPrizeOrder;
    @BindView(R.id.tv_topic_help)
    TextView mTvTopicHelp;
    @BindView(R.id.tv_topic_date)
    TextView mTvTopicDate;
    @BindView(R.id.tv_topic_type)
    TextView mTvTopicType;
    @BindView(R.id.edt_topic_question)
    EditText mEdtTopicQuestion;
    @Inject
    FriendContract.FriendPresenter presenter;
    @BindView(R.id.cbx_lottery_daleto)
    CheckBox mCbxLotteryDaleto;
    /**
     * Starts true and follows the agreement checkbox only after loadData attaches its listener.
     */
    private boolean agreed = true;
    /**
     * Null until loadTopic delivers a topic; while null, the order button just closes the screen.
     */
    private UserCenterBo.TopicBean topicBean;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Read from the ask_lables extra and passed on unchanged to PayActivity.
     */
    private String askLabels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_topic;
    }

    @Override
    protected void initData() {

        // The presenter must be in place before a loaded topic reaches showTopic, which calls it.
        DaggerHomeActivityComponent.builder()
                .friendPresenterModule(new FriendPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "话题详情", true, true);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity already registers this activity with EventBus (needsEventBus), which is how
        // PaysuccessEvent arrives; a second register would throw.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends delivery of PaysuccessEvent to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        initSteps();
        // With no topic id, nothing is loaded and topicBean stays null.
        topic = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(topic)) {
            loadTopic(topic);
        }
        askLabels = getIntent().getStringExtra("ask_lables");
        initTouchHandling();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchHandling() {
        // Both text fields get the same handler. On touch down the parent is asked not to
        // intercept, so a drag scrolls the field's text rather than the surrounding view, and on
        // touch up interception is allowed again.
        mEdtTopicDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText, so focus, cursor placement and
                // its own scrolling still work.
                return false;
            }
        });
        mEdtTopicQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    private void initSteps() {
        // Four steps per row, filled with the static step list for the pending-payment stage.
        mRvStep.setLayoutManager(new GridLayoutManager(this, 4));
        StepAdapter adapter = new StepAdapter();
        adapter.bindToRecyclerView(mRvStep);
        adapter.setNewData(StaticData.getStepsPendingPayment());
    }

    /**
     * 支付成功通知
     *
     * @param paysuccessEvent
     */
    @Subscribe
    public void onPaySuccess(PaysuccessEvent paysuccessEvent) {
        // A successful payment finishes this page.
        finish();
    }

    @OnClick(R.id.btn_topic_order)
    public void onViewClicked() {
        // Checks run in a fixed order: a missing topic closes the page, then the description, then
        // the notes, then the agreement. A field holding only spaces counts as empty because it is
        // trimmed for the check, but the untrimmed text is what gets sent.
        if (topicBean == null) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(mEdtTopicDesc.getText().toString().trim())) {
            showTip("请输入要请教的问题 ");
            return;
        }
        if (TextUtils.isEmpty(mEdtTopicQuestion.getText().toString().trim())) {
            showTip("请输入备注信息 ");
            return;
        }
        if (!agreed) {
            showTipDialog("请阅读并同意示例用户协议 ");
            return;
        }
        // PayActivity receives the price, owner uid, both texts, labels, topic id, the HUATI order
        // type and the topic's service type.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("ask_prize", topicBean.getTopicPrice());
        intent.putExtra("ask_userid", topicBean.getUserAccountFormMap().getUserUid());
        intent.putExtra("topicAskQuestion", mEdtTopicDesc.getText().toString());
        intent.putExtra("askIntroduction", mEdtTopicQuestion.getText().toString());
        intent.putExtra("ask_lables", askLabels);
        intent.putExtra("topicId", topicBean.getId());
        intent.putExtra("order_type", ConsultType.HUATI.getIndex());
        intent.putExtra("ask_lables", askLabels);
        intent.putExtra("topic_type", topicBean.getServiceType());
        startActivity(intent);
    }

    /**
     * Topic id from the topic extra; initViews passes it to loadTopic.
     */
    String topic;

    /**
     * Fetches the topic detail with the schedulers from RxSchedulers. The raw Observer casts each
     * result to TopicBean, and hideLoading runs on result, error and completion alike.
     */
    private void loadTopic(String topicId) {
        FrameworkConfig.getDataRepository()
                .create(ConsultationApi.class)
                .getTopicDetail(topicId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object result) {
                        showTopic((UserCenterBo.TopicBean) result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // Stores the topic before filling views so the order button can use it; a null
                    // result leaves every view untouched.
                    public void showTopic(UserCenterBo.TopicBean topicBean) {
                        ReservationTopicActivity.this.topicBean = topicBean;
                        if (ReservationTopicActivity.this.topicBean != null) {
                            // Labels are requested for the topic's owner; the answer goes to
                            // showAnswerLabels, which does nothing here.
                            presenter.loadAnswerLabels(ReservationTopicActivity.this.topicBean.getUserAccountFormMap().getUserUid());
                            // Service type 0 selects the offline-meeting text and badge; any other
                            // value selects the nationwide-call ones.
                            mTvTopicType.setText(ReservationTopicActivity.this.topicBean.getServiceType() == 0 ? "线下约见" : "全国通话");
                            mTvTopicType.setBackground(getResources().getDrawable(ReservationTopicActivity.this.topicBean.getServiceType() == 0 ? R.drawable.list_button_xianxia : R.drawable.list_button_quanguo));
                            mTvTopicTitle.setText(ReservationTopicActivity.this.topicBean.getTopicName());
                            mTvTopicHelp.setText("帮助过" + ReservationTopicActivity.this.topicBean.getUserAccountFormMap().getHelpNum() + "人");
                            mTvTopicDate.setText(ReservationTopicActivity.this.topicBean.getServiceTime() + "小时/次");
                            // Prices go through DecimalCalc with scale 2; the current price
                            // appears bare here and with a yuan suffix in the order total below.
                            mTvTopicPrize.setText("" + DecimalCalc.formatScale(String.valueOf(ReservationTopicActivity.this.topicBean.getTopicPrice()), 2));
                            // The original price is struck through; OR-ing the flag into the
                            // existing paint flags keeps the others.
                            mTvTopicPrizeAgo.setText(DecimalCalc.formatScale(String.valueOf(ReservationTopicActivity.this.topicBean.getOriginalPrice()), 2) + "元/次");
                            //加中划线
                            mTvTopicPrizeAgo.getPaint().setFlags(mTvTopicPrizeAgo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            mTvTopicPrizeOrder.setText(DecimalCalc.formatScale(String.valueOf(ReservationTopicActivity.this.topicBean.getTopicPrice()), 2) + "元");
                            mStar.setStar(ReservationTopicActivity.this.topicBean.getUserAccountFormMap().getScore());
                        }
                        hideLoading();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors appear as a tip showing the exception message.
                        showTip(e.getMessage());
                        hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //分享话题
        ShareDialog dialog = new ShareDialog(this, false);
        dialog.show();
        // Returns false, so the menu click is not reported as consumed.
        return false;
    }


    @Override
    protected void loadData() {
        // From here on, agreed mirrors the checkbox state.
        mCbxLotteryDaleto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
            }
        });
    }

    @Override
    public void showAnswerLabels(String labels) {

    }


    @Override
    public void showClassifies(List<ClassifyBo> classifyBoList) {

    }

    @Override
    public void showFriends(List<SearchFriendBo.UserFriendBean> friends) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showToast(String message) {

    }

    @OnClick(R.id.btn_to_xieyi)
    public void onViewXYClicked() {
        startActivity(new Intent(this, ServiceAgreementActivity.class));
    }

    /**
     * Shows a one-button confirm dialog; its action, attached after show, only dismisses it.
     */
    public void showTipDialog(String title) {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(title)
                .setButtonCount(1)
                .setButtonTexts(new String[]{"确定"})
                .show();
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }});
    }
}
