/*
 * Screen for creating a new topic or editing an existing one, chosen by the boolean "is_add"
 * extra. In edit mode the form is filled from a serialized TopicBean. In both modes the type and
 * duration radio groups keep serviceType and serviceTime in step with the selection. Prices are
 * edited on AddTopicPrizeActivity and come back under request code 2. A toolbar menu item hands
 * the form values to the injected presenter, which calls onPublishSuccess to close the screen; the
 * delete button asks for confirmation, then calls the topic-removal service directly and finishes
 * with result code 2.
 */
package com.talvirio.liebang.feature.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.feature.mine.contract.AddTopicContract;
import com.talvirio.liebang.feature.mine.di.topic.DaggerAddTopicComponent;
import com.talvirio.liebang.feature.mine.di.topic.TopicInfoModule;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddTopicActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, AddTopicContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_topic_name)
    EditText mEdtTopicName;
    @BindView(R.id.rgp_topic_type)
    RadioGroup mRgpTopicType;
    @BindView(R.id.rgp_topic_time)
    RadioGroup mRgpTopicTime;
    @BindView(R.id.edt_topic_time)
    EditText mEdtTopicTime;
    @BindView(R.id.tv_topic_prize_preferential)
    TextView mTvTopicPrizePreferential;
    @BindView(R.id.tv_topic_prize)
    TextView mTvTopicPrize;
    @BindView(R.id.edt_topic_introduce)
    EditText mEdtTopicIntroduce;
    @BindView(R.id.edt_topic_info)
    EditText mEdtTopicInfo;

    /**
     * Built by the Dagger component in initData and null until that has run.
     */
    @Inject
    AddTopicContract.Presenter presenter;
    @BindView(R.id.btn_topic_delete)
    TextView mBtnTopicDelete;
    @BindView(R.id.rgb_topic_offline)
    RadioButton mRgbTopicOffline;
    @BindView(R.id.rgb_topic_online)
    RadioButton mRgbTopicOnline;
    @BindView(R.id.tv_topic_prize_show)
    TextView mTvTopicPrizeShow;
    @BindView(R.id.iv_topic_hui)
    ImageView mIvTopicHui;
    /**
     * 0 means offline and 1 means online, matching the type radio listener and the topic's own
     * serviceType; it is sent as a string.
     */
    private int serviceType = 0;
    /**
     * True only when the "is_add" extra says so; otherwise the screen edits the topic passed in
     * the "topic" extra.
     */
    private boolean addMode = false;
    /**
     * Prices are kept as strings because they travel to and from the price screen as string
     * extras. They are parsed with Double.valueOf only at submit time, so "0" is sent when no
     * price was ever set.
     */
    private String originalPrize = "0";
    private String preferentialPrize = "0";
    /**
     * Null in add mode; in edit mode it supplies the id used for saving and deleting.
     */
    private UserCenterBo.TopicBean topic;
    /**
     * Holds the preset duration "1", "1.5" or "2" chosen in the time group, or the topic's stored
     * value; a non-empty custom text field overrides it at submit.
     */
    private String serviceTime;
    /**
     * Raw prices read from the topic; only their formatted string forms are used after initViews.
     */
    private double topicPrice;
    private double originalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Creates the component with a module holding this activity, then fills the presenter
        // field.
        DaggerAddTopicComponent.builder()
                .topicInfoModule(new TopicInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        // A missing extra means edit mode.
        addMode = getIntent().getBooleanExtra("is_add", false);
        if (addMode) {
            mBtnTopicDelete.setVisibility(View.GONE);
            // Add mode gets menu_add and no delete button, and edit mode gets menu_save and a
            // visible delete button; both route clicks to onMenuItemClick.
            mToolbar.inflateMenu(R.menu.menu_add);
            mToolbar.setOnMenuItemClickListener(this);
            setupToolbar(mToolbar, "添加话题", true, true);
        } else {
            mBtnTopicDelete.setVisibility(View.VISIBLE);
            mToolbar.inflateMenu(R.menu.menu_save);
            mToolbar.setOnMenuItemClickListener(this);
            setupToolbar(mToolbar, "修改话题", true, true);
            topic = (UserCenterBo.TopicBean) getIntent().getSerializableExtra("topic");
            if (topic != null) {
                mEdtTopicName.setText(topic.getTopicName());
                // Any serviceType other than 0 selects online; serviceType is also assigned
                // directly below, so the field holds the topic's value without relying on the
                // group listener.
                mRgpTopicType.check(topic.getServiceType() == 0 ? R.id.rgb_topic_offline : R.id.rgb_topic_online);
                serviceType = topic.getServiceType();
                mEdtTopicIntroduce.setText(topic.getServiceIn());
                mEdtTopicInfo.setText(topic.getRemarks());
                topicPrice = topic.getTopicPrice();
                originalPrice = topic.getOriginalPrice();
                // The stored prices are reformatted with scale 2 for display and for later
                // submission.
                originalPrize = DecimalCalc.formatScale(String.valueOf(originalPrice), 2);
                preferentialPrize = DecimalCalc.formatScale(String.valueOf(topicPrice), 2);
                mTvTopicPrize.setText(originalPrize + "元/次");
                mTvTopicPrizePreferential.setText(preferentialPrize);
                mTvTopicPrizeShow.setText("元/次");
                mIvTopicHui.setVisibility(View.VISIBLE);
                // The value is matched against the three preset strings; any other value, such as
                // "3", checks the custom option and shows the value in the text field.
                serviceTime = topic.getServiceTime();
                if(topic.getServiceTime().equals("1")) {
                    mRgpTopicTime.check(R.id.rgb_topic_time_1);
                    mEdtTopicTime.setVisibility(View.GONE);
                }else if(topic.getServiceTime().equals("1.5")) {
                    mRgpTopicTime.check(R.id.rgb_topic_time_1_5);
                    mEdtTopicTime.setVisibility(View.GONE);
                }else if(topic.getServiceTime().equals("2")) {
                    mRgpTopicTime.check(R.id.rgb_topic_time_2);
                    mEdtTopicTime.setVisibility(View.GONE);
                }else {
                    mRgpTopicTime.check(R.id.rgb_topic_time_custom);
                    mEdtTopicTime.setText(topic.getServiceTime());
                    mEdtTopicTime.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void setListeners() {
        // Adds the strike-through flag to the existing paint flags, so the original price is drawn
        // crossed out next to the discounted one.
        mTvTopicPrize.getPaint().setFlags(mTvTopicPrize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mEdtTopicIntroduce.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 禁止父控件拦截触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                // 释放禁止父控件拦截触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText itself, so editing and its own
            // scrolling still work; the listener only toggles interception by the parent.
            return false;
        });
    }

    @Override
    protected void loadData() {

        // On a type change, serviceType follows the selection and the other button's typeface is
        // reset to normal.
        mRgpTopicType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rgb_topic_offline:
                        serviceType = 0;
                        mRgbTopicOnline.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case R.id.rgb_topic_online:
                        mRgbTopicOffline.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        serviceType = 1;
                        break;
                }
            }
        });

        mRgpTopicTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // Each preset hides and clears the custom field, so submit falls back to
                    // serviceTime. Choosing custom only reveals the field and leaves serviceTime
                    // at its previous value.
                    case R.id.rgb_topic_time_1:
                        mEdtTopicTime.setVisibility(View.GONE);
                        mEdtTopicTime.setText("");
                        serviceTime = "1";
                        break;
                    case R.id.rgb_topic_time_1_5:
                        mEdtTopicTime.setVisibility(View.GONE);
                        mEdtTopicTime.setText("");
                        serviceTime = "1.5";
                        break;
                    case R.id.rgb_topic_time_2:
                        mEdtTopicTime.setVisibility(View.GONE);
                        mEdtTopicTime.setText("");
                        serviceTime = "2";
                        break;
                    case R.id.rgb_topic_time_custom:
                        mEdtTopicTime.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @OnClick(R.id.btn_add_topic_prize)
    public void onViewClicked() {
        // Passes the current prices so the price screen starts from them; the result arrives in
        // onActivityResult under request code 2.
        Intent intent = new Intent();
        intent.putExtra("mPrizeOriginal", originalPrize);
        intent.putExtra("mPrizePreferential", preferentialPrize);
        intent.setClass(this, AddTopicPrizeActivity.class);
        startActivityForResult(intent, 2);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The add item publishes a new topic, and the next item saves changes to the existing
        // topic by its id. The custom duration text wins when it is non-empty: with "3" typed, "3"
        // is sent even if serviceTime still holds "2".
        if (menuItem.getItemId() == R.id.action_add) {
            presenter.publishTopic(mEdtTopicName.getText().toString().trim(),
                            serviceType + "",
                            TextUtils.isEmpty(mEdtTopicTime.getText().toString()) ? serviceTime : mEdtTopicTime.getText().toString(),
                            Double.valueOf(preferentialPrize),
                            Double.valueOf(originalPrize),
                            mEdtTopicIntroduce.getText().toString(),
                            mEdtTopicInfo.getText().toString());
        } else if (menuItem.getItemId() == R.id.action_next) {
            presenter.publishTopicDetail(topic.getId(),
                    mEdtTopicName.getText().toString().trim(),
                    serviceType + "",
                    TextUtils.isEmpty(mEdtTopicTime.getText().toString()) ? serviceTime : mEdtTopicTime.getText().toString(),
                    Double.valueOf(preferentialPrize),
                    Double.valueOf(originalPrize),
                    mEdtTopicIntroduce.getText().toString(),
                    mEdtTopicInfo.getText().toString());
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With no returned intent, the current prices and labels stay unchanged.
        if (intent == null) {
            return;
        }
        if (requestCode == 2) {
            // The returned strings replace both prices and are displayed the same way initViews
            // displays a loaded topic.
            originalPrize = intent.getStringExtra("original_prize");
            preferentialPrize = intent.getStringExtra("preferential_prize");
            mTvTopicPrize.setText(originalPrize + "元/次");
            mTvTopicPrizePreferential.setText(preferentialPrize);
            mTvTopicPrizeShow.setText("元/次");
            mIvTopicHui.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPublishSuccess() {
        // Called by the presenter after a successful publish; no result code is set here, unlike
        // the delete path.
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @OnClick(R.id.btn_topic_delete)
    public void onViewdELETEClicked() {
        // The dialog is shown before its actions are set; the first action only dismisses it, and
        // the second runs the deletion.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("是否删除此条话题?").showAnim(new DialogHeader()).dismissAnim(new DarkDialogStyle()).show();
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new DialogAction() {
            @Override
            public void onClick() {
                // The removal call goes straight to UserService through the framework's data
                // repository rather than through the presenter, with schedulers applied by
                // RxSchedulers.
                FrameworkConfig.getDataRepository().create(UserService.class).removeTopic(new AddTopicBo(topic.getId()))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only a toast is shown, and the dialog is left open.
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // onSuccess has already dismissed the dialog; this dismiss runs
                                // again once the stream completes.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            public void onSuccess(String response) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Intent intent = new Intent();
                                // Returns result code 2 with an empty intent to the starting
                                // screen, then closes.
                                setResult(2, intent);
                                finish();
                            }
                        });
            }
        }});

    }
}
