/*
 * Shows one topic order and runs its actions, with the layout switching between an expert's view
 * and a student's view from the "is_expert" extra. The injected presenter is asked to load the
 * order by the "id" extra; showOrderInfo stores the result, and bindTopicInfo fills the header,
 * the counterpart's profile and a block chosen by the order state number. Clicks and toolbar menu
 * items then read the stored order, plus the meeting selection held in expertTopic, to call
 * presenter actions, open a chat, dial, or start other screens. A meeting time and place returned
 * from TakeTimeActivity arrives through onActivityResult and is kept in expertTopic until it is
 * confirmed.
 */
package com.talvirio.liebang.feature.order.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.PrefsStore;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.enums.ExpertAppointStatus;
import com.talvirio.liebang.entity.enums.ReservationStatus;
import com.talvirio.liebang.entity.enums.StudentAppointStatus;
import com.talvirio.liebang.entity.enums.StudentCallStatus;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.PhoneDialog;
import com.talvirio.liebang.feature.order.contract.ExpertTopicContract;
import com.talvirio.liebang.feature.order.injection.detail.OrderInfoComponentImpl;
import com.talvirio.liebang.feature.order.injection.detail.OrderInfoModule;
import com.talvirio.liebang.feature.order.view.adapter.StepAdapter;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.framework.StaticData;

import io.rong.imkit.RongIM;

import javax.inject.Inject;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Serves as the view side of ExpertTopicContract.OrderInfoService, so the callbacks below
 * (showOrderInfo, the various success handlers, showMessage) are the presenter's way of reporting
 * back; it is also the toolbar's menu listener.
 */
public class OrderInfoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,ExpertTopicContract.OrderInfoService {
	/**
	 * Filled by the injection in initData, so it is null until that runs and every presenter call
	 * must come after it.
	 */
	@Inject
	ExpertTopicContract.Presenter presenter;
	// 步骤列表适配器
	StepAdapter stepAdapter;
	/**
	 * Created in setListeners; used only to request CALL_PHONE before callPhone is invoked from
	 * the phone dialog.
	 */
	RxPermissions rxPermissions;
	/**
	 * Null until showOrderInfo receives a non-null order. The menu handler and most click branches
	 * read it directly, so they assume the load has completed; only the message button checks it
	 * for null first.
	 */
	TopicOrderInfoBo topicOrderInfo;
	/**
	 * Order id from the "id" extra. It is passed to load, cancel, remind, confirm, finish and
	 * comment calls, while ignoreOrder uses topicOrderInfo.getId() instead.
	 */
	private String topicId;
	/**
	 * True when the screen is opened from the expert side; it picks labels, status enums, the
	 * counterpart user (student vs topic owner) and the button actions throughout.
	 */
	private boolean isExpert;


	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.tv_topic_info_date)
	 TextView mTvTopicInfoDate;
	@BindView(R.id.tv_topic_info_stauts)
	 TextView mTvTopicInfoStauts;
	@BindView(R.id.tv_topic_info_title)
	 TextView mTvTopicInfoTitle;
	@BindView(R.id.tv_topic_info_type)
	 TextView mTvTopicInfoType;
	@BindView(R.id.tv_topic_info_help_num)
	 TextView mTvTopicInfoHelpNum;
	@BindView(R.id.tv_topic_info_times)
	 TextView mTvTopicInfoTimes;
	@BindView(R.id.type_topic_info_star)
	 RatingBar mTypeTopicInfoStar;
	@BindView(R.id.tv_topic_info_original_prize)
	 TextView mTvTopicInfoOriginalPrize;
	@BindView(R.id.tv_topic_info_prize)
	 TextView mTvTopicInfoPrize;
	@BindView(R.id.tv_topic_info_help_question)
	 TextView mTvTopicInfoHelpQuestion;
	@BindView(R.id.tv_topic_info_help_introduce)
	 TextView mTvTopicInfoHelpIntroduce;
	@BindView(R.id.tv_topic_info_order_no)
	 TextView mTvTopicInfoOrderNo;
	@BindView(R.id.tv_topic_info_order_date)
	 TextView mTvTopicInfoOrderDate;
	@BindView(R.id.btn_topic_message)
	 TextView mBtnTopicMessage;
	@BindView(R.id.btn_topic_call)
	 ImageView mBtnTopicCall;
	@BindView(R.id.btn_topic_ok)
	 TextView mBtnTopicOk;
	@BindView(R.id.rv_step)
	 RecyclerView mRvStep;
	//时间地点
	@BindView(R.id.tv_topic_meet_start_time)
	 TextView mTvTopicMeetStartTime;
	@BindView(R.id.tv_topic_meet_end_time)
	 TextView mTvTopicMeetEndTime;
	@BindView(R.id.tv_topic_meet_start_position)
	 TextView mTvTopicMeetStartPosition;
	@BindView(R.id.tv_topic_meet_start_address)
	 TextView mTvTopicMeetStartAddress;
	//确认预约时间
	@BindView(R.id.view_position)
	 LinearLayout mViewPosition;
	@BindView(R.id.btn_order_choice)
	 LinearLayout mBtnOrderChoice;
	@BindView(R.id.btn_order_unchoice)
	 LinearLayout mBtnOrderUnchoice;
	@BindView(R.id.cbx_order_choice)
	 ImageView mCbxOrderChoice;
	@BindView(R.id.cbx_order_unchoice)
	 ImageView mCbxOrderUnchoice;
	//显示行家所有资料
	@BindView(R.id.view_topic_expert_info)
	 LinearLayout mViewTopicExpertInfo;
	@BindView(R.id.iv_topic_head)
	 ImageView mIvTopicHead;
	@BindView(R.id.tv_user_topic_name)
	 TextView mTvUserTopicName;
	@BindView(R.id.iv_user_certification)
	 ImageView mIvUserCertification;
	@BindView(R.id.iv_user_position)
	 ImageView mIvUserPosition;
	@BindView(R.id.tv_user_topic_position)
	 TextView mTvUserTopicPosition;
	@BindView(R.id.star)
	RatingBar mStar;
	@BindView(R.id.tv_question_help_num)
	 TextView mTvQuestionHelpNum;

	//预约时间
	@BindView(R.id.view_topic_order_time)
	RelativeLayout mViewTopicOrderTime;
	@BindView(R.id.btn_topic_order_time)
	 TextView mBtnTopicOrderTime;
	@BindView(R.id.view_bottom)
	 LinearLayout mViewBottom;
	@BindView(R.id.view_bottom_all)
	LinearLayout mViewBottomAll;
	@BindView(R.id.view_to_comment)
	LinearLayout mViewToComment;
	@BindView(R.id.tv_show_star)
	TextView mTvShowStar;
	@BindView(R.id.rb_queestion_comment_star)
	RatingBar mRbQueestionCommentStar;
	@BindView(R.id.edt_topic_comment_content)
	EditText mEdtTopicCommentContent;
	@BindView(R.id.btn_confrim_comment)
	TextView mBtnConfrimComment;
	//展开标题
	@BindView(R.id.tv_show_question_title)
	TextView mTvShowQuestionTitle;
	@BindView(R.id.tv_show_intro_title)
	TextView mTvShowIntroTitle;
	//展开评论的用户
	@BindView(R.id.tv_show_comment_user)
	TextView mTvShowCommentUser;
	@BindView(R.id.tv_show_comment_user_content)
	TextView mTvShowCommentUserContent;

	@BindView(R.id.view_topic_meeting_update)
	RelativeLayout mViewTopicMeetingUpdate;
    @BindView(R.id.btn_topic_meeting_update)
	TextView mBtnTopicMeetingUpdate;

	@BindView(R.id.view_comment_content)
	LinearLayout mViewCommentContent;
    
	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_info;
	}

	@Override
	protected void initData() {
		// Builds the component around a module holding this activity and injects presenter; this
		// must happen before initViews, because initViews calls presenter.loadOrderInfo.
		OrderInfoComponentImpl.builder().orderInfoModule(new OrderInfoModule(this)).build().inject(this);

	}

	@Override
	protected void setListeners() {
		rxPermissions = new RxPermissions(this);
		// Reads the extras here. initViews uses topicId and isExpert, so it relies on these fields
		// already being set when it runs.
		topicId = getIntent().getStringExtra("id");
		isExpert = getIntent().getBooleanExtra("is_expert", false);
		setupToolbar(mToolbar, "订单详情", true, true);
		mToolbar.setOnMenuItemClickListener(this);
	}

	@Override
	protected void initViews() {
		initStepList();
		// Requests the order with 4 as the second argument in the expert view and 1 otherwise; the
		// result arrives later through showOrderInfo.
		presenter.loadOrderInfo(topicId,isExpert?4:1);
		// While a finger is down on the comment box, the parent is told not to intercept touches,
		// so the EditText keeps the gesture and can scroll its own text inside a scrolling parent.
		// Returning false lets the EditText handle the event normally.
		mEdtTopicCommentContent.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {//touch
				v.getParent().requestDisallowInterceptTouchEvent(true);
			} else if (MotionEvent.ACTION_UP == event.getAction()) {//release
				v.getParent().requestDisallowInterceptTouchEvent(false);
			}
			return false;
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	//初始化步骤列表
	private void initStepList() {
		// Progress steps are laid out four per row; the step list is replaced per order state
		// through setNewData.
		mRvStep.setLayoutManager(new GridLayoutManager(this, 4));
		stepAdapter = new StepAdapter();
		stepAdapter.bindToRecyclerView(mRvStep);
	}

	@Override
	public void showOrderInfo(TopicOrderInfoBo orderInfo) {
		// A null order is ignored and the screen keeps whatever it showed; otherwise the order is
		// stored before binding, because bindTopicInfo and later clicks read topicOrderInfo.
		if (orderInfo!=null){
			topicOrderInfo = orderInfo;
			bindTopicInfo(orderInfo);
		}
	}
	
	@Override
	public void onIgnoreSuccess(String message) {
		showToast("已忽略 ");
		finish();
	}
	
	@Override
	public void onConfirmSuccess(String message) {
		ToastUtils.showShort("确认预约成功 ");
		finish();
	}
	@Override
	public void onConfirmSuccessNotice(String message) {
		ToastUtils.showShort("确认预约成功 ");
		finish();
	}


	@Override
	public void onCancelSuccess(String message) {

		showToast("取消成功 ");
		finish();
	}

	@Override
	public void showNoCommentState(String message) {
		// Shows the custom rating toast for the last rating picked on the star bar, then collapses
		// the screen to the same layout as order state 3: comment area hidden, all steps
		// completed, bottom bars hidden.
		showRatingToast(rating);
		mViewCommentContent.setVisibility(View.GONE);
		stepAdapter.setNewData(StaticData.getStepsAllCompleted());
		mViewTopicExpertInfo.setVisibility(View.VISIBLE);
		mViewBottom.setVisibility(View.GONE);
		mViewBottomAll.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void onStudentConfirmed() {
		// Updates the screen in place to the "service done" layout with the comment form, without
		// reloading the order. It takes the expert's name from the stored topicOrderInfo.
		showToast("学员确认成功 ");
		mTvTopicInfoStauts.setText("服务已完成");
		stepAdapter.setNewData(StaticData.getStepsServiceDone());
		mViewCommentContent.setVisibility(View.VISIBLE);
		mTvShowCommentUser.setText("给"+topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserName()+"点评");
		mTvShowCommentUserContent.setText(Html.fromHtml("综合评价<font color=\"#00ADEF\">"+topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserName()+"</font>（建议结合具体事例点评）"));
		mViewBottom.setVisibility(View.GONE);
		mViewToComment.setVisibility(View.VISIBLE);
		// Same listener as in state 4 of bindTopicInfo: it records the picked rating in the rating
		// field, which submitComment and showRatingToast read later.
		mRbQueestionCommentStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChange(float DegreeOfSatisfaction) {
				rating = DegreeOfSatisfaction;
				// A rating of 0 hides both the label and the submit button, so a comment can be
				// submitted only once at least one star is picked.
				if (DegreeOfSatisfaction > 0){
					mTvShowStar.setVisibility(View.VISIBLE);
					mBtnConfrimComment.setVisibility(View.VISIBLE);
				}else {
					mTvShowStar.setVisibility(View.GONE);
					mBtnConfrimComment.setVisibility(View.GONE);
				}
				// The labels match only whole values 1 to 5 by exact equality; for example 3.5
				// sets no new text, and the label that was shown before stays.
				if(DegreeOfSatisfaction==1){
					mTvShowStar.setText("非常不满意");
				}else if(DegreeOfSatisfaction==2){
					mTvShowStar.setText("不满意");
				}else if(DegreeOfSatisfaction==3){
					mTvShowStar.setText("一般般");
				}else if(DegreeOfSatisfaction==4){
					mTvShowStar.setText("较满意");
				}else if(DegreeOfSatisfaction==5){
					mTvShowStar.setText("非常满意");
				}
			}
		});
	}
	@Override
	public void onConfirmResult() {
		// Shared callback for a confirmation made from either side; the toast wording follows
		// isExpert, and the screen closes.
		showToast(isExpert?"行家确认成功 ":"学员确认成功 ");
		finish();
	}
	
	@Override
	public void onRemindConfirm() {
		showToast(isExpert?"提醒学员确认成功 ":"提醒行家确认成功 ");
	}

	private  void bindTopicInfo(TopicOrderInfoBo orderInfo){
		// The question and introduction headings use third person in the expert view and first
		// person in the student view.
		if (isExpert){
			mTvShowQuestionTitle.setText("他请教的问题");
			mTvShowIntroTitle.setText("他的个人简介");
		}else {
			mTvShowQuestionTitle.setText("我请教的问题");
			mTvShowIntroTitle.setText("我的个人简介");
		}
		// Status text: the expert view uses StudentAppointStatus when serviceType is 0 and
		// StudentCallStatus otherwise; the student view uses ExpertAppointStatus for 0 and
		// ReservationStatus otherwise. Each is looked up by getOrderStates().
		mTvTopicInfoStauts.setText(isExpert?(orderInfo.getTopicFormMap().getServiceType()==0?StudentAppointStatus.getName(orderInfo.getOrderStates()):StudentCallStatus.getName(orderInfo.getOrderStates())): (orderInfo.getTopicFormMap().getServiceType()==0?ExpertAppointStatus.getName(orderInfo.getOrderStates()):ReservationStatus.getName(orderInfo.getOrderStates())));
		mTvTopicInfoTitle.setText(orderInfo.getTopicFormMap().getTopicName());
		mTvTopicInfoType.setText(orderInfo.getTopicFormMap().getServiceType()==0?"线下约见":"全国通话");
		mTvTopicInfoHelpNum.setText("帮助过"+orderInfo.getTopicFormMap().getTopicUserAccount().getHelpNum()+"人");
		mTvTopicInfoTimes.setText(orderInfo.getTopicFormMap().getServiceTime()+"小时/次" );
		mTypeTopicInfoStar.setStar(orderInfo.getTopicFormMap().getStartLevel());
		mTvTopicInfoPrize.setText(DecimalCalc.formatTwoDecimals(String.valueOf(orderInfo.getTopicFormMap().getTopicPrice()))+"元/次");
		// ORs the strike-through flag into the current paint flags, so any existing flags are kept
		// while the original price is crossed out.
		mTvTopicInfoOriginalPrize.getPaint().setFlags(mTvTopicInfoOriginalPrize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		mTvTopicInfoOriginalPrize.setText(DecimalCalc.formatTwoDecimals(String.valueOf(orderInfo.getTopicFormMap().getOriginalPrice()))+"元/次");
		mTvTopicInfoHelpQuestion.setText(orderInfo.getTopicAskQuestion());
		mTvTopicInfoHelpIntroduce.setText(orderInfo.getAskIntroduction());
		mTvTopicInfoOrderNo.setText("订单编号："+orderInfo.getOrderUid());
		mTvTopicInfoOrderDate.setText("发起时间："+DateUtils2.formatDateTime(orderInfo.getCreateTime()));
		mTvTopicInfoType.setBackgroundResource(orderInfo.getTopicFormMap().getServiceType()==0?R.drawable.list_button_xianxia:R.drawable.list_button_quanguo);
		// Loads the counterpart's avatar into the header: the student's in the expert view, the
		// topic owner's in the student view.
		FrameworkConfig.getServiceRegistry().loadImage(isExpert?(Object) topicOrderInfo.getStudentUser().getUserHead():(Object) topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserHead(), mIvTopicHead);
		mTvUserTopicName.setText(isExpert?topicOrderInfo.getStudentUser().getUserName():topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserName());
		Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_bianqian);
		// setCompoundDrawables draws nothing sensible without bounds, so they are set to the
		// drawable's minimum size before it is attached as the right-hand icon.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		if (isExpert){
			// Company and position are joined with no separator; for example company "Acme" with
			// an empty position gives "Acme", and when both are empty the placeholder text is
			// shown instead.
			String strCompany=(TextUtils.isEmpty(topicOrderInfo.getStudentUser().getCompany()) ? "":topicOrderInfo.getStudentUser().getCompany());
			strCompany+=(TextUtils.isEmpty(topicOrderInfo.getStudentUser().getPosition())?"":topicOrderInfo.getStudentUser().getPosition());
			mTvUserTopicPosition.setText(TextUtils.isEmpty(strCompany)?"未完善公司和职位信息":strCompany);
			//职业认证通过时显示标签图标
			mTvUserTopicPosition.setCompoundDrawables(null,null,topicOrderInfo.getStudentUser().getIsOccupationOne()!=1?null:drawable, null);
		}else {
			String strCompany=(TextUtils.isEmpty(topicOrderInfo.getTopicFormMap().getTopicUserAccount().getCompany()) ? "":topicOrderInfo.getTopicFormMap().getTopicUserAccount().getCompany());
			strCompany+=(TextUtils.isEmpty(topicOrderInfo.getTopicFormMap().getTopicUserAccount().getPosition())?"":topicOrderInfo.getTopicFormMap().getTopicUserAccount().getPosition());
			mTvUserTopicPosition.setText(TextUtils.isEmpty(strCompany)?"未完善公司和职位信息":strCompany);
			mTvUserTopicPosition.setCompoundDrawables(null,null,topicOrderInfo.getTopicFormMap().getTopicUserAccount().getIsOccupationOne()!=1?null:drawable, null);
		}
		mTvQuestionHelpNum.setText("帮助过"+(isExpert?topicOrderInfo.getStudentUser().getHelpNum():topicOrderInfo.getTopicFormMap().getTopicUserAccount().getHelpNum())+"人");
		// serviceType 0 (the in-person case) lets both time and place be changed; any other type
		// changes time only.
		mBtnTopicMeetingUpdate.setText(orderInfo.getTopicFormMap().getServiceType()==0?"修改预约时间地点":"修改预约时间");
		mStar.setStar(topicOrderInfo.getTopicFormMap().getStartLevel());
		// The star rating is hidden in the expert view, since there the counterpart is the
		// student.
		mStar.setVisibility(isExpert?View.GONE:View.VISIBLE);
		if (isExpert){
			mIvUserCertification.setVisibility(topicOrderInfo.getStudentUser().getIsBasic()==1?View.VISIBLE:View.GONE);
		}else {
			mIvUserCertification.setVisibility(topicOrderInfo.getTopicFormMap().getTopicUserAccount().getIsBasic()==1?View.VISIBLE:View.GONE);
		}
		mIvUserCertification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// Opens ImageActivity for the counterpart's occupation proof, passing AuthCategory.ZHIYE's
		// index as "type" and that user's uid.
		mIvUserPosition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OrderInfoActivity.this, ImageActivity.class);
				intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
				intent.putExtra("userid",isExpert?topicOrderInfo.getStudentUser().getUserUid():topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserUid());
				startActivity(intent);
			}
		});


		// Chooses the state-specific layout by order state number. States with no case here (2,
		// for instance) leave the layout defaults untouched, and the step list keeps whatever it
		// had.
		switch (orderInfo.getOrderStates()){
			case 1:
				mTvTopicInfoDate.setText(orderInfo.getTimedesct());
				if (isExpert){
					// In the expert view, looks for a meeting selection stored in preferences
					// under "order" plus the order id. A non-null result is kept in expertTopic,
					// so the confirm button can send it right away.
					expertTopic = (ExpertTopicBo) PrefsStore.getObject(this, "order"+orderInfo.getId());//时间地点从偏好设置中获取

					if (expertTopic!=null){
						mViewPosition.setVisibility(View.VISIBLE);
						//隐藏时间选择
						mBtnTopicOrderTime.setVisibility(View.GONE);
						//设置确认显示
						mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + expertTopic.getMettingBeginTime() + "</font>"));
						mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" + expertTopic.getMettingEdnTime() + "</font>"));
						mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + expertTopic.getMettingAddress() + "</font>"));
						mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + expertTopic.getDetailedAddress() + "</font>"));
						// serviceType 1 is the phone type, so the place and address rows are
						// hidden and only the times remain.
						if(topicOrderInfo.getTopicFormMap().getServiceType()==1){
							mTvTopicMeetStartPosition.setVisibility(View.GONE);
							mTvTopicMeetStartAddress.setVisibility(View.GONE);
						}
					}else {
						// With no saved selection, the expert gets the button for choosing time
						// and place, plus the ignore menu. The confirm button then only toasts a
						// prompt until onActivityResult supplies expertTopic.
						mViewTopicOrderTime.setVisibility(View.VISIBLE);
						mBtnTopicOrderTime.setText(orderInfo.getTopicFormMap().getServiceType()==0?"预约时间地点":"预约时间");
						mCbxOrderChoice.setVisibility(View.GONE);
						mBtnOrderUnchoice.setVisibility(View.GONE);
						mBtnTopicMessage.setVisibility(View.VISIBLE);
						// The action_hulue item in this menu is routed to presenter.ignoreOrder by
						// onMenuItemClick.
						mToolbar.inflateMenu(R.menu.menu_askinfo_hulue);
						stepAdapter.setNewData(StaticData.getStepsPendingPayment());
						mViewTopicExpertInfo.setVisibility(View.VISIBLE);
					}
				}else {
					mBtnTopicMessage.setVisibility(View.GONE);
					// The student can cancel a pending order through action_cancal, and the main
					// button sends a reminder to the expert (see the state 1 branch of
					// btn_topic_ok).
					mToolbar.inflateMenu(R.menu.menu_cancal);
					mBtnTopicOk.setText("提醒行家确认");
					stepAdapter.setNewData(StaticData.getStepsPendingPayment());
				}
				break;
			case 3:
				stepAdapter.setNewData(StaticData.getStepsAllCompleted());
				mViewTopicExpertInfo.setVisibility(View.VISIBLE);
				mViewBottom.setVisibility(View.GONE);
				mViewBottomAll.setVisibility(View.GONE);
				break;
			case 4:
				// The completion text is set and then the date view is hidden, so it is not
				// visible in this state.
				mTvTopicInfoDate.setText(orderInfo.getTimedesct()+"服务完成");
				mTvTopicInfoDate.setVisibility(View.GONE);
				stepAdapter.setNewData(StaticData.getStepsServiceDone());
				mViewTopicExpertInfo.setVisibility(View.VISIBLE);
				mViewPosition.setVisibility(View.VISIBLE);
				//确认显示
				mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + DateUtils2.formatDateTime(orderInfo.getMettingBeginTime()) + "</font>"));
				mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" +DateUtils2.formatDateTime(orderInfo.getMettingEdnTime()) + "</font>"));
				mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + orderInfo.getMettingAddress() + "</font>"));
				mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + orderInfo.getDetailedAddress() + "</font>"));
				if(orderInfo.getTopicFormMap().getServiceType()==1){
					mTvTopicMeetStartPosition.setVisibility(View.GONE);
					mTvTopicMeetStartAddress.setVisibility(View.GONE);
				}
				//隐藏是否确认
				mCbxOrderChoice.setVisibility(View.GONE);
				mBtnOrderUnchoice.setVisibility(View.GONE);
				//隐藏修改预约时间地点
				mBtnTopicMeetingUpdate.setVisibility(View.GONE);
				mBtnTopicMessage.setVisibility(View.VISIBLE);
				if (isExpert){
					mBtnTopicOk.setText("去TA的主页");
				}else {
					// Only the student gets the comment form in state 4; the expert's main button
					// instead opens the student's profile.
					mViewCommentContent.setVisibility(View.VISIBLE);
					mTvShowCommentUser.setText("给"+orderInfo.getTopicFormMap().getTopicUserAccount().getUserName()+"点评");
					mTvShowCommentUserContent.setText(Html.fromHtml("综合评价<font color=\"#00ADEF\">"+orderInfo.getTopicFormMap().getTopicUserAccount().getUserName()+"</font>（建议结合具体事例点评）"));
					mViewBottom.setVisibility(View.GONE);
					mViewToComment.setVisibility(View.VISIBLE);
					mRbQueestionCommentStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
						@Override
						public void onRatingChange(float DegreeOfSatisfaction) {
							rating = DegreeOfSatisfaction;
							if (DegreeOfSatisfaction > 0){
								mTvShowStar.setVisibility(View.VISIBLE);
								mBtnConfrimComment.setVisibility(View.VISIBLE);
							}else {
								mTvShowStar.setVisibility(View.GONE);
								mBtnConfrimComment.setVisibility(View.GONE);
							}
							if(DegreeOfSatisfaction==1){
								mTvShowStar.setText("非常不满意");
							}else if(DegreeOfSatisfaction==2){
								mTvShowStar.setText("不满意");
							}else if(DegreeOfSatisfaction==3){
								mTvShowStar.setText("一般般");
							}else if(DegreeOfSatisfaction==4){
								mTvShowStar.setText("较满意");
							}else if(DegreeOfSatisfaction==5){
								mTvShowStar.setText("非常满意");
							}
						}
					});
				}
				break;
			case 5:
				// State 5 hides the bottom actions, and only the date line's wording differs
				// between the two views.
				mViewBottom.setVisibility(View.GONE);
				stepAdapter.setNewData(StaticData.getStepsPendingPayment());
				if (isExpert){
					mTvTopicInfoDate.setText("学员因个人原因取消了预约，预约已无效");
				}else {
					mTvTopicInfoDate.setText("取消原因：个人原因，预约已无效");
				}
				break;
			case 6:
				if (isExpert){
					mTvTopicInfoDate.setText("预约失效");
					mViewBottom.setVisibility(View.GONE);
				} else {
					// In state 6 the student's main button becomes a shortcut to browse other
					// experts, handled by the state 6 branch of btn_topic_ok.
					mBtnTopicOk.setText("预约其他行家");
					mTvTopicInfoDate.setText("行家因个人原因无法确认，您的退款费用将返还至原账户");}
				stepAdapter.setNewData(StaticData.getStepsPendingPayment());
				break;
			case 7:
				if (isExpert){
					mTvTopicInfoDate.setText("预约失效");
					mViewBottom.setVisibility(View.GONE);
				} else {
					mBtnTopicOk.setText("预约其他行家");
					mTvTopicInfoDate.setText("预约失效，您的退款费用将返还至原账户");}
				stepAdapter.setNewData(StaticData.getStepsPendingPayment());
				break;
			case 8:
				mViewBottom.setVisibility(View.GONE);
				stepAdapter.setNewData(StaticData.getStepsPendingPayment());
				if (isExpert){
					mTvTopicInfoDate.setText("预约已无效");
				}else {
					mTvTopicInfoDate.setText("预约已无效");

				}

				break;
			case 9:
				if (!isExpert){
					mToolbar.inflateMenu(R.menu.menu_cancal);
				}
				// Builds expertTopic from the order's own meeting data, so in this state the
				// expert's confirm sends it through confirmMeeting and the "meeting update" button
				// passes it on as "meet".
				expertTopic = new ExpertTopicBo(topicId,DateUtils2.formatDateTime(orderInfo.getMettingBeginTime()),
						DateUtils2.formatDateTime(orderInfo.getMettingEdnTime()),orderInfo.getMettingAddress(),orderInfo.getDetailedAddress());
				mBtnTopicOk.setText("确认预约");
				mBtnTopicMessage.setVisibility(View.VISIBLE);
				stepAdapter.setNewData(StaticData.getStepsHomeConfirmed());
				mViewTopicExpertInfo.setVisibility(View.VISIBLE);
				mViewPosition.setVisibility(View.VISIBLE);
				mTvTopicInfoDate.setText(orderInfo.getTimedesct());
				//确认显示
				mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + DateUtils2.formatDateTime(orderInfo.getMettingBeginTime()) + "</font>"));
				mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" +DateUtils2.formatDateTime(orderInfo.getMettingEdnTime()) + "</font>"));
				mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + orderInfo.getMettingAddress() + "</font>"));
				mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + orderInfo.getDetailedAddress() + "</font>"));
				if(orderInfo.getTopicFormMap().getServiceType()==1){
					mTvTopicMeetStartPosition.setVisibility(View.GONE);
					mTvTopicMeetStartAddress.setVisibility(View.GONE);
				}
				// The expert cannot toggle the confirm choice here, and the student cannot change
				// the proposed time and place.
				if (isExpert){
					//隐藏是否确认
					mCbxOrderChoice.setVisibility(View.GONE);
					mBtnOrderUnchoice.setVisibility(View.GONE);
				}else {
					//隐藏修改预约时间地点
					mBtnTopicMeetingUpdate.setVisibility(View.GONE);
				}
				break;
			case 10:
				stepAdapter.setNewData(StaticData.getStepsHomeConfirmed());
				mViewTopicExpertInfo.setVisibility(View.VISIBLE);
				mViewPosition.setVisibility(View.VISIBLE);
				//确认显示
				mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + DateUtils2.formatDateTime(orderInfo.getMettingBeginTime()) + "</font>"));
				mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" +DateUtils2.formatDateTime(orderInfo.getMettingEdnTime()) + "</font>"));
				mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + orderInfo.getMettingAddress() + "</font>"));
				mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + orderInfo.getDetailedAddress() + "</font>"));
				if(orderInfo.getTopicFormMap().getServiceType()==1){
					mTvTopicMeetStartPosition.setVisibility(View.GONE);
					mTvTopicMeetStartAddress.setVisibility(View.GONE);
				}
				//隐藏是否确认
				mCbxOrderChoice.setVisibility(View.GONE);
				mBtnOrderUnchoice.setVisibility(View.GONE);
				//隐藏修改预约时间地点
				mBtnTopicMeetingUpdate.setVisibility(View.GONE);
				mBtnTopicMessage.setVisibility(View.VISIBLE);
				// In state 10 the main button completes the service: finishService in the expert
				// view and confirmFinish in the student view.
				mBtnTopicOk.setText("服务完成");
				break;
			case 11:
				mTvTopicInfoDate.setText(orderInfo.getTimedesct()+"服务完成");
				stepAdapter.setNewData(StaticData.getStepsServiceDone());
				mViewTopicExpertInfo.setVisibility(View.VISIBLE);
				mViewPosition.setVisibility(View.VISIBLE);
				//确认显示
				mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + DateUtils2.formatDateTime(orderInfo.getMettingBeginTime()) + "</font>"));
				mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" +DateUtils2.formatDateTime(orderInfo.getMettingEdnTime()) + "</font>"));
				mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + orderInfo.getMettingAddress() + "</font>"));
				mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + orderInfo.getDetailedAddress() + "</font>"));
				if(orderInfo.getTopicFormMap().getServiceType()==1){
					mTvTopicMeetStartPosition.setVisibility(View.GONE);
					mTvTopicMeetStartAddress.setVisibility(View.GONE);
				}
				//隐藏是否确认
				mCbxOrderChoice.setVisibility(View.GONE);
				mBtnOrderUnchoice.setVisibility(View.GONE);
				//隐藏修改预约时间地点
				mBtnTopicMeetingUpdate.setVisibility(View.GONE);
				mBtnTopicMessage.setVisibility(View.VISIBLE);
				if (isExpert){
					mBtnTopicOk.setText("去TA的主页");
				}else {
					// The student sees no message button in state 11, only the button to confirm
					// completion.
					mBtnTopicMessage.setVisibility(View.GONE);
					mBtnTopicOk.setText("确认完成");
				}
				break;
		}
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Cancel uses the intent's topicId, while ignore uses the id of the loaded order, so
		// ignore needs topicOrderInfo to be set.
		if (item.getItemId() == R.id.action_cancal) {
			presenter.cancelOrder(topicId);

		} else if (item.getItemId() == R.id.action_hulue) {

			presenter.ignoreOrder(topicOrderInfo.getId());
		}
		// Always returns false, reporting the click as not consumed after the presenter call has
		// been made.
		return false;
	}
	@OnClick({R.id.btn_confrim_comment,R.id.view_topic_expert_info,R.id.btn_topic_call,R.id.btn_topic_order_time,R.id.btn_order_choice, R.id.btn_order_unchoice,
			R.id.btn_topic_meeting_update,R.id.btn_topic_message, R.id.btn_topic_ok})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_confrim_comment:
				// Submits the comment for the topic owner with the current rating. The submit
				// button is shown only once the rating is above 0.
				presenter.submitComment(topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserUid(), mEdtTopicCommentContent.getText().toString(),rating,topicId);
				break;
			case R.id.view_topic_expert_info:
				// Opens the counterpart's profile as a visitor ("is_view_my" false): the student
				// in the expert view, the topic owner otherwise.
				Intent intent = new Intent(this, UserInfoActivity.class);
				intent.putExtra("is_view_my", false);
				intent.putExtra("visitorUid", isExpert ? topicOrderInfo.getStudentUser().getUserUid() : topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserUid());
				startActivity(intent);
				break;
			case R.id.btn_topic_call:
				// 拨打电话
				String phone = isExpert?topicOrderInfo.getStudentUser().getUserPhone() : topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserPhone();
				// An empty or null phone number does nothing, so no dialog is shown.
				if (TextUtils.isEmpty(phone)) return;
				PhoneDialog phoneDialog = new PhoneDialog(this,phone);
				phoneDialog.setDialListener(view1 -> {
					// The call is placed only after CALL_PHONE is granted; a denial shows a toast
					// and nothing is dialed.
					rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
						if (aBoolean) {
							callPhone(phone);
						} else {
							showToast(  "请先开启拨打电话权限!");
						}
					});

				});
				phoneDialog.show();

				break;
			case R.id.btn_topic_order_time:
				try{
					Intent intent2 = new Intent(this, TakeTimeActivity.class);
					intent2.putExtra("id", topicOrderInfo);
					// Tells TakeTimeActivity whether this is the non-in-person type: serviceType 0
					// gives false, and any other value gives true.
					boolean isOnline = topicOrderInfo.getTopicFormMap().getServiceType()==0?false:true;
					intent2.putExtra("is_online",isOnline);
					// Uses request code 2; onActivityResult acts on result code 2 and reads the
					// chosen meeting from the "meet" extra.
					startActivityForResult(intent2, 2);
				}catch (Exception e){
					ToastUtils.showShort(e.getMessage());
				}
				break;
			case R.id.btn_order_choice:
				// The choice and unchoice rows behave as a radio pair: choosing enables the
				// confirm button and highlights it, and the other row disables it and greys it
				// out.
				mBtnTopicOk.setClickable(true);
				mBtnTopicOk.setEnabled(true);
				mBtnTopicOk.setBackgroundColor(getResources().getColor(R.color.primary_highlight));
				mCbxOrderChoice.setImageResource(R.drawable.list_button_checked);
				mCbxOrderUnchoice.setImageResource(R.drawable.list_button_unchecked);
				break;
			case R.id.btn_order_unchoice:
				mBtnTopicOk.setClickable(false);
				mBtnTopicOk.setEnabled(false);
				mBtnTopicOk.setBackgroundColor(getResources().getColor(R.color.div_primary));
				mCbxOrderChoice.setImageResource(R.drawable.list_button_unchecked);
				mCbxOrderUnchoice.setImageResource(R.drawable.list_button_checked);
				break;
			case R.id.btn_topic_meeting_update:
				Intent intent3 = new Intent(this, TakeTimeActivity.class);
				intent3.putExtra("id", topicOrderInfo);
				//传时间地点
				intent3.putExtra("meet",expertTopic);
				boolean isOnline2 = topicOrderInfo.getTopicFormMap().getServiceType()==0?false:true;
				intent3.putExtra("is_online",isOnline2);
				startActivityForResult(intent3, 2);
				break;
			case R.id.btn_topic_message:
				if (topicOrderInfo!=null){
					if (isExpert){
						try{
							// Opens a private chat with the counterpart by uid and name. A failure
							// to start the chat is shown as a toast with the exception message
							// instead of propagating.
							RongIM.getInstance().startPrivateChat(this,topicOrderInfo.getStudentUser().getUserUid(), topicOrderInfo.getStudentUser().getUserName());
						}catch (Exception e){
							ToastUtils.showShort(e.getMessage());
						}
					}else {
						try{
							RongIM.getInstance().startPrivateChat(this,topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserUid(), topicOrderInfo.getTopicFormMap().getTopicUserAccount().getUserName());
						}catch (Exception e){
							ToastUtils.showShort(e.getMessage());
						}
					}

				}
				break;
			case R.id.btn_topic_ok:
				// The main button's action depends on the order state and the view side. States 3,
				// 5 and 8 have no case and do nothing, and state 4 does nothing in the student
				// view.
				switch (topicOrderInfo.getOrderStates()){
					case 1:
						if (isExpert){
							// Without a chosen time and place the expert only gets a prompt;
							// confirmMeeting is called only with a non-null expertTopic.
							if (expertTopic!=null){
								presenter.confirmMeeting(expertTopic);
							} else {
								ToastUtils.showShort("请选择预约时间地点 ");
							}
						} else {
							presenter.remindConfirm(topicId);
						}
						break;
					case 4:
						if (isExpert){
							Intent intent4 = new Intent(this, UserInfoActivity.class);
							intent4.putExtra("is_view_my", false);
							intent4.putExtra("visitorUid", topicOrderInfo.getStudentUser().getUserUid());
							startActivity(intent4);
						}
						break;
					case 6:
						// In states 6 and 7 the button goes to ClassifyActivity with "is_topic"
						// true; state 7 first shows a toast that the order is no longer valid.
						Intent intent5 = new Intent(this, ClassifyActivity.class);
						intent5.putExtra("is_topic", true);
						startActivity(intent5);
						break;
					case 7:
						showToast("订单已失效");
						Intent intent7 = new Intent(this, ClassifyActivity.class);
						intent7.putExtra("is_topic", true);
						startActivity(intent7);
						break;
					case 9://点击预约确认
						if (isExpert){
							if (expertTopic!=null){
								presenter.confirmMeeting(expertTopic);
							} else {
								ToastUtils.showShort("请选择预约时间地点 ");
							}
						} else {
							// In state 9 the student accepts the proposed meeting by order id,
							// while the expert sends the ExpertTopicBo built in bindTopicInfo.
							presenter.confirmOrder(topicId);
						}
						break;
					case 10:
						if (isExpert){
							presenter.finishService(topicId);
						} else {
							presenter.confirmFinish(topicId);
						}
						break;
					case 11:
						if (isExpert){
							Intent intent6 = new Intent(this, UserInfoActivity.class);
							intent6.putExtra("is_view_my", false);
							intent6.putExtra("visitorUid", topicOrderInfo.getStudentUser().getUserUid());
							startActivity(intent6);
						} else {
							presenter.confirmFinish(topicId);
						}
						break;
				}
				break;
		}
	}
	/**
	 * Dials directly with ACTION_CALL, which requires the CALL_PHONE permission; for that reason
	 * it is only called after the RxPermissions request is granted.
	 */
	public  void  callPhone(String phoneNum){
		Intent intent = new Intent();
		// 动作，动作按照系统的
		intent.setAction(Intent.ACTION_CALL);
		Uri data = Uri.parse("tel:" + phoneNum);
		intent.setData(data);
		startActivity(intent);
	}
	/**
	 * The current meeting selection. It is loaded from preferences in state 1, built from the
	 * order in state 9, or replaced by onActivityResult; null means nothing has been chosen yet.
	 */
	ExpertTopicBo expertTopic=null;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on the result code, not on the request code, so any child screen that returns
		// result code 2 goes through this path.
		switch (resultCode){
			case 2:
				// Replaces the selection with the returned one and, if it is non-null, shows the
				// time and place rows and hides the chooser, just like the saved-selection path of
				// state 1.
				expertTopic = (ExpertTopicBo) data.getSerializableExtra("meet");
				if (expertTopic!=null){
					mViewPosition.setVisibility(View.VISIBLE);
					//隐藏时间选择
					mBtnTopicOrderTime.setVisibility(View.GONE);
					//设置确认显示
					mTvTopicMeetStartTime.setText(Html.fromHtml("开始时间：<font color=\"#111111\">" + expertTopic.getMettingBeginTime() + "</font>"));
					mTvTopicMeetEndTime.setText(Html.fromHtml("结束时间：<font color=\"#111111\">" + expertTopic.getMettingEdnTime() + "</font>"));
					mTvTopicMeetStartPosition.setText(Html.fromHtml("地\t\t\t\t点：<font color=\"#111111\">" + expertTopic.getMettingAddress() + "</font>"));
					mTvTopicMeetStartAddress.setText(Html.fromHtml("详细地址：<font color=\"#111111\">" + expertTopic.getDetailedAddress() + "</font>"));
					if(topicOrderInfo.getTopicFormMap().getServiceType()==1){
						mTvTopicMeetStartPosition.setVisibility(View.GONE);
						mTvTopicMeetStartAddress.setVisibility(View.GONE);
					}
				}
				break;
		}
	}
	
	
	
	/**
	 * Last rating picked on the comment star bar; it starts at 0 and is read by submitComment and
	 * showRatingToast.
	 */
	private float rating;
	/**
	 * Builds a toast from the toast_view layout that fills the width, with an icon and two lines
	 * of text chosen by the rating, and shows it centered for the long duration.
	 */
	private void showRatingToast(float DegreeOfSatisfaction) {
		View layoutR = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
		// 设置提示布局的宽高
		LinearLayout ToastView = (LinearLayout) layoutR.findViewById(R.id.toast_linear);
		RelativeLayout.LayoutParams paramsView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		ToastView.setLayoutParams(paramsView);
		ImageView img_toast=(ImageView) layoutR.findViewById(R.id.iv_comment_tips);
		TextView tv=(TextView) layoutR.findViewById(R.id.tv);
		TextView tv_info=(TextView) layoutR.findViewById(R.id.tv_info);
		// The rating is truncated to an int, so 4.5 uses the case 4 texts. A value below 1 matches
		// no case, and the layout's default views are shown as they are.
		switch ((int) DegreeOfSatisfaction) {
			case 1:
				img_toast.setImageResource(R.drawable.state_ph_five);
				tv.setText("非常不满意");
				tv_info.setText("没有解决我的问题");
				break;
			case 2:
				img_toast.setImageResource(R.drawable.state_ph_four);
				tv.setText("不满意");
				tv_info.setText("没有解决我的问题");
				break;
			case 3:
				tv.setText("一般般");
				img_toast.setImageResource(R.drawable.state_ph_three);
				tv_info.setText("基本解决了我的问题");
				break;
			case 4:
				tv.setText("较满意");
				img_toast.setImageResource(R.drawable.state_ph_two);
				tv_info.setText("解决了我的问题");
				break;
			case 5:
				img_toast.setImageResource(R.drawable.state_ph_one);
				tv.setText("非常满意");
				tv_info.setText("较好的解决了我的问题");
				break;
		}
		// A Toast built with new plus setView is needed for a custom layout; the standard text
		// toast could not show the icon and the two text lines.
		Toast toast = new Toast(OrderInfoActivity.this);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(layoutR);
		toast.show();
	}
}
