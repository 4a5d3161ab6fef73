/*
 * Shows one enterprise's card page. It reads an enterprise id and a self flag from the launching
 * intent, asks the injected presenter to load the enterprise, and fills the header, four tabbed
 * sections, staff list, comment preview and share content once showOrganization receives the
 * result. A toolbar menu opens a popup whose entries depend on the self flag and on whether the
 * card is collected. Choosing an entry shares the card, opens a poster screen, or toggles
 * collection through the presenter. Collection state is kept in collectionStates and collectionId;
 * showOrganization sets it and loadCollectionState refreshes it after each toggle callback.
 * Sharing to a friend goes through a friend picker started for result, then fetches the current
 * user and sends a custom enterprise message over RongIM.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.contactcard.Friend;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.EnterpriseMessage;
import com.talvirio.liebang.common.widget.ShareDialog;
import com.talvirio.liebang.common.widget.StringListPopup;
import com.talvirio.liebang.common.widget.TabEntity;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.ShareEnterpriseBean;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.entity.enums.AuditStatus;
import com.talvirio.liebang.feature.enterprise.view.adapter.ConpanyStaffAdapter;
import com.talvirio.liebang.feature.enterprise.view.adapter.EnterpriseCommentAdapter;
import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.di2.EnterpriseActivityInjector;
import com.talvirio.liebang.feature.mine.di2.EnterpriseSectionModule;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the toolbar menu listener, the tab listener, the popup item listener and the presenter's
 * view. The adapter item-click role is left empty because staff clicks use a lambda set in
 * setupStaffList.
 */
public class EnterpriseInfoActivity extends BaseActivity
        implements Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemClickListener, OnTabSelectListener, StringListPopup.OnPopItemClickListener, OrganizationContract.View2 {
    @BindView(R.id.tv_ai_card_logo)
    ImageView mTvAiCardLogo;
    @BindView(R.id.tv_ai_card_name)
    TextView mTvAiCardName;
    @BindView(R.id.tv_ai_card_full_name)
    TextView mTvAiCardFullName;
    @BindView(R.id.tv_ai_card_address)
    TextView mTvAiCardAddress;
    @BindView(R.id.tv_ai_card_industry)
    TextView mTvAiCardIndustry;
    @BindView(R.id.tv_ai_card_phone)
    TextView mTvAiCardPhone;
    @BindView(R.id.tv_ai_card_staff)
    TextView mTvAiCardStaff;
    @BindView(R.id.btn_ai_card_look)
    TextView mBtnAiCardLook;
    @BindView(R.id.tv_ai_card_website)
    TextView mTvAiCardWebsite;
    @BindView(R.id.cb_check)
    CheckBox mCbCheck;
    @BindView(R.id.tv_ai_card_stauts)
    TextView mTvAiCardStauts;
    @BindView(R.id.tv_ai_card_friends_count)
    TextView mTvAiCardFriendsCount;
    @BindView(R.id.lv_ai_card_friends)
    LinearLayout mLvAiCardFriends;
    @BindView(R.id.btn_enterprise_look)
    TextView mBtnEnterpriseLook;
    @BindView(R.id.tv_enterprise_info)
    TextView mTvEnterpriseInfo;
    @BindView(R.id.btn_enterprise_service)
    TextView mBtnEnterpriseService;
    @BindView(R.id.tv_enterprise_service)
    TextView mTvEnterpriseService;
    @BindView(R.id.btn_enterprise_comment)
    TextView mBtnEnterpriseComment;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.btn_enterprise_zhaopin)
    TextView mBtnEnterpriseZhaopin;
    @BindView(R.id.tv_enterprise_zhaopin)
    TextView mTvEnterpriseZhaopin;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_show_claim)
    LinearLayout mViewShowClaim;
    @BindView(R.id.view_company_info)
    LinearLayout mViewCompanyInfo;
    @BindView(R.id.view_company_service)
    LinearLayout mViewCompanyService;
    @BindView(R.id.view_company_commment)
    LinearLayout mViewCompanyCommment;
    @BindView(R.id.view_company_zhaopin)
    LinearLayout mViewCompanyZhaopin;
    @BindView(R.id.line_popup)
    View mLinePopup;
    @BindView(R.id.tl_1)
    CommonTabLayout mTl1;
    @BindView(R.id.iv_ai_card_v)
    ImageView ivAiCardV;

    /**
     * Stays null until showOrganization runs. The click handlers and sendEnterpriseCard read it
     * without a check, so they depend on the page having loaded first.
     */
    OrganizationBo organization;
    @BindView(R.id.rv_qyyg)
    RecyclerView rvQyyg;
    private ConpanyStaffAdapter staffAdapter;
    /**
     * The order of these titles fixes the tab positions 0 to 3 that showTabContent switches on.
     */
    private final String[] tabTitles = {"企业信息", "产品服务", "企业点评", "招聘"};
    /**
     * Identifies the existing collection record. onItemSelected passes it to the presenter when
     * the card is already collected, that is, when collectionStates is not 0.
     */
    private String collectionId;
    private int collectionStates = 0;//收藏状态  0 未收藏

    /**
     * Provided by the injector in initData. It is null before then, so initViews needs initData to
     * have run first.
     */
    @Inject
    OrganizationContract.Presenter presenter;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String enterpriseId;
    /**
     * Every request made here maps it the same way: true sends 0 and false sends 1.
     */
    private boolean isSelf = false;
    /**
     * Self viewers get only the two share and poster entries. The third entry in the other two
     * arrays is the collection toggle that onItemSelected handles as index 2, so it can only be
     * picked in the non-self view.
     */
    private static String[] selfMenuItems = {"分享企业名片", "保存生成海报"};
    private static String[] notCollectedMenuItems = {"分享企业名片", "保存生成海报", "收藏企业名片"};
    private static String[] collectedMenuItems = {"分享企业名片", "保存生成海报", "取消收藏"};
    /**
     * Assigned only in showOrganization and in the two collection callbacks. Each assignment
     * replaces the popup, which is why onMenuItemClick sets the listener again on every tap.
     */
    StringListPopup menuPopup;
    /**
     * Built in showOrganization from the enterprise id and the session user's uid. The poster
     * screen receives it in onItemSelected.
     */
    private String shareUrl;
    /**
     * Shared by every platform button in the share dialog. On success or error it closes the
     * dialog itself, which matters for the two WeChat buttons because they do not dismiss it
     * before sharing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            hideLoading();
            if (shareDialog != null)
                shareDialog.dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            hideLoading();

            if (shareDialog != null)
                shareDialog.dismiss();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // On cancel only the loading indicator goes away; the share dialog stays open so the
            // user can pick another target.
            hideLoading();
        }
    };
    /**
     * Recreated on each share menu choice. The listener checks it for null because a callback may
     * arrive before any dialog was built.
     */
    ShareDialog shareDialog;

    @Override
    protected void initData() {
        // Builds the injector with a module bound to this activity and fills the @Inject presenter
        // field.
        EnterpriseActivityInjector.builder()
                .enterpriseSectionModule(new EnterpriseSectionModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_info;
    }

    /**
     * Link card handed to every ShareAction. showOrganization builds it in the same pass that
     * creates the popup, so share entries reached from that popup have content.
     */
    UMWeb shareWeb;
    UMImage shareImage;

    @Override
    protected void setListeners() {
        mCbCheck.setVisibility(View.GONE);
        // Clicks on the inflated menu only open the popup; onMenuItemClick ignores which item was
        // pressed.
        mToolbar.inflateMenu(R.menu.menu_more2);
        mToolbar.setOnMenuItemClickListener(this);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));

        setupStaffList();
        tabEntities = new ArrayList<>();
        // Called before the tab data exists because it only toggles the four section views. This
        // makes the info section the starting state, matching the tab layout's first tab.
        showTabContent(0);
        for (int m = 0; m < tabTitles.length; m++) {
            // Both the selected and unselected icons use the same drawable, so tabs differ only in
            // their title styling.
            tabEntities.add(new TabEntity(tabTitles[m], R.drawable.white_radius, R.drawable.white_radius));
        }
        mTl1.setTabData(tabEntities);

        // Only the title found under the tab layout's first child is bolded. Selecting another tab
        // does not move the bold styling.
        TextView textView = (TextView) mTl1.getChildAt(0).findViewById(R.id.tv_tab_title);
        if (textView != null) {
            textView.getPaint().setFakeBoldText(true);
        }
        mTl1.setOnTabSelectListener(this);
    }

    @Override
    protected void initViews() {
        // The "id" extra becomes enterpriseId. It is reused for the collection refresh, the
        // collection toggle, the staff screen and the claim action.
        enterpriseId = getIntent().getStringExtra("id");
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        // Requests the page data. The presenter is expected to answer through showOrganization,
        // which fills the screen.
        presenter.loadOrganizationPage(enterpriseId, isSelf ? 0 : 1);
    }

    private void setupStaffList() {
        staffAdapter = new ConpanyStaffAdapter();
        rvQyyg.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between staff rows. The setDividerHeight argument is the value applied.
        rvQyyg.addItemDecoration(new RecyclerDividerDecoration(1)
                .setDividerHeight(2));
        staffAdapter.bindToRecyclerView(rvQyyg);
        // Kept in a field because showOrganization needs it later to show the no-staff
        // placeholder.
        emptyViewHelper = new RecyclerEmptyHelper(rvQyyg);


        staffAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent userIntent = new Intent(this, UserInfoActivity.class);
            // The position indexes the adapter's current data, which showOrganization sets to the
            // enterprise's staff list. Each entry is cast to StaffBo to read the uid the profile
            // screen opens with.
            userIntent.putExtra("visitorUid", ((StaffBo) staffAdapter.getData().get(position)).getUserUid());
            userIntent.putExtra("is_view_my", false);
            startActivity(userIntent);
        });
    }

    @Override
    public void showPayInfo(EnterprisePayBo enterprisePayBo) {

    }

    @Override
    public void showPayResult(String msg, int state) {
        // The message is always shown. State 1 additionally hides the overlay view tv_rling.
        showConfirmDialog(msg);
        if (state == 1) {
            tv_rling.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrganizationDetail(OrganizationBo toJavaObject) {

    }

    @Override
    public void onSubmitSuccess() {
        showMessage("收藏成功 ");
        // The popup is swapped to the collected entries right away, before the refresh below
        // returns, so the next menu tap already offers removal.
        menuPopup = new StringListPopup(this, Arrays.asList(collectedMenuItems));
        // Re-reads the enterprise so collectionId picks up the new record, which a later removal
        // needs.
        loadCollectionState();
    }

    @Override
    public void showMessage(String msg) {
        // The cast selects the CharSequence overload instead of this String one. Calling
        // showMessage(msg) here would call itself without end.
        showMessage((CharSequence) msg);
    }

    @Override
    public void onDeleteSuccess() {
        showMessage("取消收藏成功 ");
        // Mirrors onSubmitSuccess: the popup switches to the not-collected entries and the state
        // is reloaded so collectionStates reads 0 again.
        menuPopup = new StringListPopup(this, Arrays.asList(notCollectedMenuItems));
        loadCollectionState();
    }


    /**
     * 处理聚焦模糊化背景图片
     */
    @BindView(R.id.tv_rling)
    TextView tv_rling;

    /**
     * Blurs the bitmap in place. The blurred pixels are copied back into the same bitmap passed
     * in, and that same object is returned.
     */
    private static Bitmap blurBitmap(Context context, Bitmap bitmap, final int blurRadius) {
        RenderScript rs = RenderScript.create(context);
        Log.i("qqqq", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        // Wraps the bitmap's pixels for RenderScript. The output allocation reuses the input's
        // type, so it has the same size and format.
        final Allocation input = Allocation.createFromBitmap(rs, bitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap, which is the format
        // captureBlurredBackground creates.
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //高斯模糊半径
        script.setInput(input);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25. The caller passes 15.
        script.setRadius(blurRadius);
        script.forEach(output);
        output.copyTo(bitmap);
        // Destroying the context releases the RenderScript resources created for this one blur.
        rs.destroy();
        return bitmap;
    }

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.rl_mohu)
    RelativeLayout rl_mohu;

    /**
     * Renders the whole scroll content into a bitmap, then keeps only the bottom strip that is the
     * size of rl_mohu.
     */
    private Bitmap captureBlurredBackground(NestedScrollView scrollView) {
        // The bitmap height is the sum of the children's heights rather than the scroll view's
        // visible height, so content scrolled out of view is drawn too.
        int totalHeight = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            totalHeight += scrollView.getChildAt(i).getHeight();
        }

        // Width or height must be above 0 here, or Bitmap.createBitmap throws. This is why the
        // caller waits for layout before capturing.
        Bitmap originalBackgroundImage = Bitmap.createBitmap(scrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originalBackgroundImage);
        scrollView.draw(canvas);

        if (originalBackgroundImage != null) {
            // keep only the bottom part covered by rl_mohu
            originalBackgroundImage = Bitmap.createBitmap(originalBackgroundImage, 0, originalBackgroundImage.getHeight() - rl_mohu.getHeight(), rl_mohu.getWidth(), rl_mohu.getHeight());
        }
        return originalBackgroundImage;
    }

    @Override
    public void showOrganization(OrganizationBo organizationBo) {
        // Stores the enterprise and its collection state for the menu and the click handlers that
        // run later.
        this.organization = organizationBo;
        this.collectionId = organizationBo.getCollectionId();
        this.collectionStates = organizationBo.getCollectionStates();
        //评论权限
        mBtnEnterpriseComment.setVisibility(organizationBo.getCommentJurisdiction() ? View.VISIBLE : View.GONE);

        // Self viewers get the short menu. Otherwise the current collection state picks between
        // the collect and remove variants, with 0 meaning not collected.
        if (isSelf) {
            this.menuPopup = new StringListPopup(this, Arrays.asList(selfMenuItems));
        } else {
            this.menuPopup = new StringListPopup(this, Arrays.asList(this.organization.getCollectionStates() == 0 ? notCollectedMenuItems : collectedMenuItems));
        }

        // ivAiCardV is shown only when the status equals 1.
        if (this.organization.getStatus() == 1) {
            ivAiCardV.setVisibility(View.VISIBLE);
        } else {
            ivAiCardV.setVisibility(View.GONE);
        }
        // Each text field below falls back to an empty string when its value is null or empty, so
        // no "null" text appears.
        setupToolbar(mToolbar, TextUtils.isEmpty(organizationBo.getFullName()) ? "" : organizationBo.getFullName(), true, true);
        FrameworkConfig.getServiceRegistry().loadBanner(organizationBo.getBackground(), mIvBg);
        //缩写名称
        mTvAiCardName.setText(TextUtils.isEmpty(organizationBo.getCompanyAbbreviation()) ? "" : organizationBo.getCompanyAbbreviation());
        //全称
        mTvAiCardFullName.setText(TextUtils.isEmpty(organizationBo.getFullName()) ? "" : organizationBo.getFullName());
        FrameworkConfig.getServiceRegistry().loadImage((Object) organizationBo.getCompanyLogo(), mTvAiCardLogo);

        // City and region are joined with no separator. For example, "A" and "B" give "AB", and a
        // missing part leaves just the other.
        mTvAiCardAddress.setText((TextUtils.isEmpty(organizationBo.getCity()) ? "" : organizationBo.getCity()) + (TextUtils.isEmpty(organizationBo.getRegion()) ? "" : organizationBo.getRegion()));
        // The label prefix is added only when a value exists, so a missing financing status leaves
        // the view blank rather than showing a bare label.
        mTvAiCardStaff.setText(TextUtils.isEmpty(organizationBo.getFinancingStatus()) ? "" : "融资状态：" + organizationBo.getFinancingStatus());
        mTvAiCardIndustry.setText(TextUtils.isEmpty(organizationBo.getIndustry()) ? "" : "所处行业：" + organizationBo.getIndustry());
        cardPeopleNum.setText(TextUtils.isEmpty(organizationBo.getPersonnelScale()) ? "" : "人员规模：" + organizationBo.getPersonnelScale());
        mTvAiCardPhone.setText(TextUtils.isEmpty(organizationBo.getCompanyPelephone()) ? "" : "电话：" + organizationBo.getCompanyPelephone());
        mTvAiCardWebsite.setText(TextUtils.isEmpty(organizationBo.getOfficialWebsite()) ? "" : "官网：" + organizationBo.getOfficialWebsite());
        mTvAiCardStauts.setText(AuditStatus.getName(organizationBo.getStatus()));
        // The audit status text is still set, but the view is hidden right away.
        mTvAiCardStauts.setVisibility(View.GONE);
        //人员关系
        mTvAiCardFriendsCount.setText("我有" + organizationBo.getFriendNum() + "个好友在此公司");
        // Clearing first keeps the avatar row from piling up duplicates if this method runs more
        // than once.
        mLvAiCardFriends.removeAllViews();
        if (organizationBo.getStaff() != null && organizationBo.getStaff().size() > 0) {
            // One inflated avatar view is added per staff entry. Each is loaded from that entry's
            // head image.
            for (int index = 0; index < organizationBo.getStaff().size(); index++) {
                View v = LayoutInflater.from(this).inflate(R.layout.item_image_person, null);
                mLvAiCardFriends.addView(v);
                ImageView imageView = v.findViewById(R.id.iv_staff_head);
                FrameworkConfig.getServiceRegistry().loadImage((Object) organizationBo.getStaff().get(index).getUserHead(), imageView);
            }
        }
        // A non-empty staff list fills the adapter. A null or empty list shows the placeholder
        // view instead.
        if (organizationBo.getStaff() != null && organizationBo.getStaff().size() > 0) {
            staffAdapter.setNewData(organizationBo.getStaff());
        } else {
            staffAdapter.setEmptyView(emptyViewHelper.getEmptyView("暂无员工"));
        }

        mTvEnterpriseInfo.setText(organizationBo.getCompanyInfo());
        mTvEnterpriseService.setText(organizationBo.getProductService());


        // A new comment adapter and empty helper are bound on each call, replacing any earlier
        // adapter on the list.
        EnterpriseCommentAdapter commentAdapter = new EnterpriseCommentAdapter();
        RecyclerEmptyHelper commentEmptyViewHelper = new RecyclerEmptyHelper(mRvComment);

        commentAdapter.bindToRecyclerView(mRvComment);
        // At most one comment is shown: the single preview comment is wrapped in a one-item list.
        if (organizationBo.getComment() != null) {
            List<EnterpriseCommentBo> list = new ArrayList<>();
            list.add(organizationBo.getComment());
            commentAdapter.setNewData(list);
        } else {
            commentAdapter.setEmptyView(commentEmptyViewHelper.getEmptyView("暂无评价 "));
        }

        mTvEnterpriseZhaopin.setText(organizationBo.getRecruit());

        // The link carries the enterprise id and the logged-in user's uid taken from the app
        // session.
        this.shareUrl = String.format("http://cardshare.example/share/#/company?id=%s&userUid=%s", organizationBo.getId(), AppSession.getInstance().getUserInfo().getUserUid());
        shareImage = new UMImage(this, organizationBo.getCompanyLogo());
        shareWeb = new UMWeb(shareUrl);

        shareWeb.setTitle(organizationBo.getCompanyAbbreviation());
        shareWeb.setThumb(shareImage);
        // A missing full name becomes empty, and a missing phone falls back to the placeholder
        // text shown here.
        shareWeb.setDescription(String.format("公司:%s\n电话:%s\n点击查看更多企业AI智能名片", TextUtils.isEmpty(organizationBo.getFullName()) ? "" : organizationBo.getFullName(), TextUtils.isEmpty(organizationBo.getCompanyPelephone()) ? "暂无电话" : organizationBo.getCompanyPelephone()));

        // The overlay is hidden for viewers who can comment or who are in the self view. Otherwise
        // it is shown only when the enterprise has staff; with no staff, its visibility is left
        // unchanged.
        if (organization.getCommentJurisdiction() || isSelf) {
            tv_rling.setVisibility(View.GONE);
        } else if (organizationBo.getStaff() != null && organizationBo.getStaff().size() > 0) {
            tv_rling.setVisibility(View.VISIBLE);
            // The 500 ms delay lets the newly filled views be laid out, so the capture has real
            // sizes. It then blurs the bottom strip with radius 15 and uses it as the overlay's
            // background.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    BitmapDrawable bd = new BitmapDrawable(getResources(), blurBitmap(EnterpriseInfoActivity.this, captureBlurredBackground(mScrollview), 15));
                    tv_rling.setBackground(bd);
                }
            }, 500);
        }
    }

    /**
     * Repeats the page request with the same self flag, and keeps only the collection fields from
     * the response.
     */
    private void loadCollectionState() {
        FrameworkConfig.getDataRepository()
                .create(EnterpriseApi.class)
                .getPersonalDetail(enterpriseId, isSelf ? 0 : 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleOrganization((OrganizationBo) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleOrganization(OrganizationBo organizationBo) {
                        EnterpriseInfoActivity.this.collectionStates = organizationBo.getCollectionStates();
                        EnterpriseInfoActivity.this.collectionId = organizationBo.getCollectionId();
                    }
                });
    }

    /**
     * Set in setupStaffList and used in showOrganization for the no-staff placeholder.
     */
    private RecyclerEmptyHelper emptyViewHelper;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The listener is set on every click because menuPopup is replaced by
        // showOrganizationDetail and by both collection callbacks, and a new popup has no
        // listener. Until showOrganizationDetail has created menuPopup, a tap does nothing.
        if (menuPopup == null) {
            return false;
        }
        menuPopup.setListener(this);
        // Skips showing again if the popup is already open.
        if (!menuPopup.isShowing()) {
            menuPopup.showAsDropDown(mLinePopup);
        }
        return false;
    }

    @OnClick({R.id.btn_enterprise_look, R.id.btn_enterprise_service, R.id.btn_enterprise_zhaopin})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, CompanyInfoActivity.class);
        // All three buttons pass the whole enterprise object. The type extra, 0, 1 or 2, selects
        // which section the detail screen shows.
        intent.putExtra("info", organization);
        switch (view.getId()) {
            case R.id.btn_enterprise_look:
                intent.putExtra("type", 0);
                break;
            case R.id.btn_enterprise_service:
                intent.putExtra("type", 1);
                break;
            case R.id.btn_enterprise_zhaopin:
                intent.putExtra("type", 2);
                break;
        }

        startActivity(intent);
    }

    @OnClick(R.id.btn_enterprise_comment)
    public void onViewCommentClicked() {
        // Same permission rule as the overlay in showOrganization: commenting needs comment rights
        // or the self view. Anyone else gets an explanation dialog.
        if (!organization.getCommentJurisdiction() && !isSelf) {
            showConfirmDialog("您不是该企业员工，请在个人主页中添加该段工作经历并认证，再做评论");
            return;
        }

        Intent intent = new Intent(this, CommentEnterpriseActivity.class);
        intent.putExtra("info", organization);
        startActivity(intent);
    }

    @OnClick(2131690047)
    public void onViewCommentAllClicked() {
        Intent intent = new Intent(this, CommentListActivity.class);
        // Reads organization without a check, so this handler relies on the page having loaded.
        intent.putExtra("id", organization.getId());
        startActivity(intent);
    }

    @Override
    public void onTabSelect(int position) {
        showTabContent(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Shows exactly one of the four sections for positions 0 to 3. Any other position leaves the
     * visibility unchanged.
     */
    private void showTabContent(int position) {
        switch (position) {
            case 0:
                mViewCompanyInfo.setVisibility(View.VISIBLE);
                mViewCompanyService.setVisibility(View.GONE);
                mViewCompanyCommment.setVisibility(View.GONE);
                mViewCompanyZhaopin.setVisibility(View.GONE);
                break;
            case 1:
                mViewCompanyInfo.setVisibility(View.GONE);
                mViewCompanyService.setVisibility(View.VISIBLE);
                mViewCompanyCommment.setVisibility(View.GONE);
                mViewCompanyZhaopin.setVisibility(View.GONE);
                break;
            case 2:
                mViewCompanyInfo.setVisibility(View.GONE);
                mViewCompanyService.setVisibility(View.GONE);
                mViewCompanyCommment.setVisibility(View.VISIBLE);
                mViewCompanyZhaopin.setVisibility(View.GONE);
                break;
            case 3:
                mViewCompanyInfo.setVisibility(View.GONE);
                mViewCompanyService.setVisibility(View.GONE);
                mViewCompanyCommment.setVisibility(View.GONE);
                mViewCompanyZhaopin.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 0x17 is the request code that the share dialog's friend button uses to start the
            // friend picker.
            case 0x17:
                if (data == null) {
                    return;
                }
                // The picked friend comes back in the "three" extra. A missing intent or friend
                // ends the handling without sending anything.
                Friend friend = data.getParcelableExtra("three");
                if (friend == null) {
                    return;
                }

                sendEnterpriseCard(friend);
                break;

            default:
                break;
        }
    }

    /**
     * Fetches the current user first, because the message carries both the enterprise card fields
     * and the sender's profile fields.
     */
    private void sendEnterpriseCard(Friend friend) {
        FrameworkConfig.getDataRepository()
                .create(UserService.class)
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleUserData((UserDataBo) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    void handleUserData(UserDataBo bo) {
                        // Copies the enterprise fields from organization and the sender fields
                        // from the fetched user into one bean.
                        ShareEnterpriseBean bean = new ShareEnterpriseBean();
                        bean.setId(organization.getId());
                        bean.setCompanyLogo(organization.getCompanyLogo());
                        bean.setCompanyAbbreviation(organization.getCompanyAbbreviation());
                        bean.setFullName(organization.getFullName());
                        bean.setFinancingStatus(organization.getFinancingStatus());
                        bean.setPersonnelScale(organization.getPersonnelScale());
                        bean.setIndustry(organization.getIndustry());
                        bean.setOfficialWebsite(organization.getOfficialWebsite());
                        bean.setEmail(organization.getEmail());
                        bean.setCity(organization.getCity());
                        bean.setRegion(organization.getRegion());
                        bean.setContactsPhone(organization.getContactsPhone());
                        bean.setUserUid(bo.getUserUid());
                        bean.setUserHead(bo.getUserHead());
                        bean.setPosition(bo.getPosition());
                        bean.setUserName(bo.getUserName());
                        bean.setIsBasic(bo.getIsBasic());
                        bean.setIsOccupation(bo.getIsOccupation());

                        // The bean is serialized to JSON as the message content. The same values
                        // are also passed one by one to EnterpriseMessage.obtain.
                        String content = JSONObject.toJSONString(bean);
                        EnterpriseMessage message = EnterpriseMessage.obtain("", bo.getUserUid(), friend.getUserUid(), "",
                                content,
                                bean.getId(),
                                bean.getCompanyLogo(),
                                bean.getCompanyAbbreviation(),
                                bean.getFullName(),
                                bean.getFinancingStatus(),
                                bean.getPersonnelScale(),
                                bean.getIndustry(),
                                bean.getOfficialWebsite(),
                                bean.getEmail(),
                                bean.getCity(),
                                bean.getRegion(),
                                bean.getContactsPhone(),
                                bean.getUserUid(),
                                bean.getUserHead(),
                                bean.getPosition(),
                                bean.getUserName(),
                                bean.getIsBasic(),
                                bean.getIsOccupation());

                        // Targets the friend's uid in a private conversation, so the card appears
                        // in the one-to-one chat with that friend.
                        Message rcMessage = Message.obtain(friend.getUserUid(),
                                Conversation.ConversationType.PRIVATE,
                                message
                        );
                        RongIM.getInstance().sendMessage(rcMessage, "sass", "sss", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                                ToastUtils.showShort("已发送 ");
                                // After a successful send, the private conversation with the
                                // friend opens, titled with the friend's name.
                                RongIM.getInstance().startConversation(
                                        EnterpriseInfoActivity.this,
                                        Conversation.ConversationType.PRIVATE,
                                        friend.getUserUid(), friend.getUserName()
                                );
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                // A failed send only shows a toast with the error code's message.
                                ToastUtils.showShort("onError" + errorCode.getMessage());
                            }
                        });
                    }
                });

    }

    @OnClick({R.id.btn_ai_card_look, R.id.lv_ai_card_friends})
    public void onViewClicked() {
        // Managing staff is gated by the same comment-rights-or-self rule as commenting, with its
        // own message.
        if (!organization.getCommentJurisdiction() && !isSelf) {
            showConfirmDialog("您不是该企业员工，请在个人主页中添加该段工作经历并认证，再做认领");
            return;
        }

        Intent intent = new Intent(this, EnterpriseStaffManageActivity.class);
        intent.putExtra("id", enterpriseId);
        // Uses the same self mapping as the page request: 0 for self and 1 otherwise.
        intent.putExtra("type", isSelf ? 0 : 1);

        startActivity(intent);
    }

    @BindView(R.id.tv_ai_card_people_num)
    TextView cardPeopleNum;

    @OnClick({R.id.btn_create_card1, R.id.btn_create_card2, R.id.btn_create_card3})
    public void onViewCreateClicked(View view) {
        // All three create buttons open the same card creation screen, with no extras.
        startActivity(new Intent(this, EnterpriseCardActivity.class));
    }

    @OnClick(R.id.btn_to_renling)
    public void onViewRenLinClicked() {
        // Self viewers are told they need not claim the enterprise. Others trigger the presenter's
        // deleteOrganization with the enterprise id.
        if (isSelf) {
            showConfirmDialog("您已经是该企业员工，无需认领");
        } else {
            presenter.deleteOrganization(enterpriseId);
        }
    }

    private void showConfirmDialog(String message) {
        ConfirmDialog dialog = new ConfirmDialog(EnterpriseInfoActivity.this);
        // The dialog has a single cancel button. The action array set below has one entry to match
        // it.
        dialog.setMessage(message)
                .setContentGravity(1)
                .setButtonTexts(new String[]{"取消"})
                .show();
        // The actions are attached after show. The only action closes the dialog.
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }});
    }

    @Override
    public void onItemSelected(int index) {
        // The index is the entry's position in the current popup list, so it follows the order of
        // the menu arrays.
        switch (index) {
            case 0://分享
                menuPopup.dismiss();

                new DialogHeader();

                shareDialog = new ShareDialog(EnterpriseInfoActivity.this, false);
                // The WeChat Moments and WeChat buttons leave the dialog open while sharing;
                // shareListener closes it on result or error.
                shareDialog.setCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(EnterpriseInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareWeb).setCallback(shareListener).share();
                    }
                });
                shareDialog.setWechatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(EnterpriseInfoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareWeb).setCallback(shareListener).share();
                    }
                });

                // The QQ and Weibo buttons close the dialog before sharing, so their later
                // callbacks find it already dismissed.
                shareDialog.setQqListener(view -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareWeb).setCallback(shareListener).share();
                });

                shareDialog.setSinaListener(view -> {
                    shareDialog.dismiss();
                    new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(shareWeb).setCallback(shareListener).share();
                });
                shareDialog.setFriendListener(view -> {
                    Intent friendIntent = new Intent(this, FriendsListActivity.class);
                    friendIntent.putExtra("is_select", true);
                    // The result of the friend picker comes back to onActivityResult under 0x17,
                    // which sends the card message.
                    startActivityForResult(friendIntent, 0x17);
                });

                shareDialog.show();

                break;
            case 1://生成海报
                Intent intent = new Intent(this, EnterprisePostersActivity.class);
                intent.putExtra("info", organization);
                // The poster screen gets the enterprise and the same share link used for web
                // sharing.
                intent.putExtra("share", shareUrl);
                startActivity(intent);
                break;
            case 2:
                // With collectionStates at 0, the presenter collects by enterprise id. Otherwise
                // it removes by collectionId; the collection callbacks then swap the popup and
                // refresh the state.
                if (collectionStates == 0) {
                    presenter.loadOrganization(enterpriseId);
                } else {
                    presenter.loadOrganizationDetail(collectionId);
                }

                break;
        }
        // Closes the popup after any choice. Case 0 has already dismissed it once before building
        // the share dialog.
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }
}
