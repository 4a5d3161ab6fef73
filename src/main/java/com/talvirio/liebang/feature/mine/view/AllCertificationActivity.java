/*
 * Drives a three-tab certification screen (basic card, work history, education) that collects the
 * data and then submits it through the injected presenter. The presenter's callbacks always store
 * the latest card and lists in fields, but they draw them only when currentTab matches their tab,
 * so switching tabs re-requests data and the commit check in onMenuItemClick reads whatever was
 * stored last. The basic card is also fetched on a raw background thread by fetchFromUrl, and the
 * city list is parsed from an asset on another thread; both hand their results to messageHandler
 * so that all view updates happen on the main thread. Image picks for the avatar and the ID card,
 * and the label picker, come back through onActivityResult as request codes 1, 0 and 6, and their
 * results are kept in headPath, cardPath, labelIds and classifyList until the basic save button
 * sends them. The presenter is injected in initData and must exist before onStart and the tab
 * listener call it.
 */
package com.talvirio.liebang.feature.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.utils.DateUtils2;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.AssetJsonReader;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.ImgBean;
import com.talvirio.liebang.entity.bo.JsonBean;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.entity.enums.AuditStatus;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.mine.certification.CertificationProviderModule;
import com.talvirio.liebang.feature.mine.certification.DaggerCertificationInjector;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.view.adapter.DocumentEduAdapter;
import com.talvirio.liebang.feature.mine.view.adapter.WorkEditAdapter;
import com.talvirio.liebang.feature.mine.view.adapter.edit.EduInfoAdpter;
import com.talvirio.liebang.feature.mine.view.adapter.edit.WorkInfoAdpter;
import com.talvirio.liebang.framework.StaticData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class AllCertificationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, RadioGroup.OnCheckedChangeListener
        , ResumeContract.View2 {


    /**
     * Filled by the injection component built in initData; onStart, the tab listener and the save
     * and commit paths all call it, so they depend on that injection having run.
     */
    @Inject
    ResumeContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.edt_user_name)
    EditText mEdtUserName;
    @BindView(R.id.edt_user_industry)
    EditText mEdtUserIndustry;
    @BindView(R.id.tv_user_biaoqian)
    TextView mTvUserBiaoqian;
    @BindView(R.id.tv_user_city)
    TextView mTvUserCity;
    @BindView(R.id.tv_user_address)
    EditText mTvUserAddress;
    @BindView(R.id.tv_user_mobile)
    TextView mTvUserMobile;
    @BindView(R.id.tv_user_email)
    EditText mTvUserEmail;
    @BindView(R.id.tv_user_wechat)
    EditText mTvUserWechat;
    @BindView(R.id.iv_user_card)
    ImageView mIvUserCard;
    @BindView(R.id.tv_user_card_number)
    EditText mTvUserCardNumber;
    @BindView(R.id.rv_work_list)
    RecyclerView mRvWorkList;
    @BindView(R.id.btn_upload_work_images)
    TextView mBtnUploadWorkImages;
    @BindView(R.id.rv_work_list_ago)
    RecyclerView mRvWorkListAgo;
    @BindView(R.id.iv_work_company_logo)
    ImageView mIvWorkCompanyLogo;
    @BindView(R.id.iv_work_company_name)
    TextView mTvWorkCompanyName;
    @BindView(R.id.iv_work_company_date)
    TextView mTvWorkCompanyDate;
    @BindView(R.id.iv_work_company_stauts)
    ImageView mIvWorkCompanyStauts;
    @BindView(R.id.tv_work_company_stauts)
    TextView mTvWorkCompanyStauts;
    @BindView(R.id.tv_work_update_time)
    TextView mTvWorkUpdateTime;
    @BindView(R.id.btn_update_ziliao)
    TextView mBtnUpdateZiliao;
    @BindView(R.id.view_stauts)
    LinearLayout mViewStauts;
    @BindView(R.id.rv_edu_list)
    RecyclerView mRvEduList;
    @BindView(R.id.iv_edu_logo)
    ImageView ivEduLogo;
    @BindView(R.id.tv_edu_name)
    TextView mTvEduName;
    @BindView(R.id.tv_edu_date)
    TextView mTvEduDate;
    @BindView(R.id.iv_edu_stauts)
    ImageView mIvEduStauts;
    @BindView(R.id.tv_edu_stauts)
    TextView mTvEduStauts;
    @BindView(R.id.tv_work_update_time_edu)
    TextView mTvEduUpdateTime;
    @BindView(R.id.btn_update_ziliao_edu)
    TextView mBtnUpdateZiliaoEdu;
    @BindView(R.id.btn_upload_edu_images)
    TextView mBtnUploadEduImages;
    @BindView(R.id.view_stauts_EDU)
    LinearLayout mViewStautsEDU;
    @BindView(R.id.rg_ceritifcation)
    RadioGroup mRgCeritifcation;
    /**
     * The three tab containers; onCheckedChanged makes exactly one of them visible.
     */
    @BindView(R.id.view_basic)
    LinearLayout mViewBasic;
    //我的简历
    @BindView(R.id.view_career)
    LinearLayout mViewCareer;
    @BindView(R.id.rv_education_list_ago)
    RecyclerView mRvEducationListAgo;
    //我的学历
    @BindView(R.id.view_education)
    LinearLayout mViewEducation;
    //我的简历
    @BindView(R.id.view_upload_work)
    LinearLayout mViewUploadWork;
    //我的学历
    @BindView(R.id.view_upload_edu)
    LinearLayout mViewUploadEdu;
    @BindView(R.id.tv_edu_title)
    TextView tvEduTitle;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;


    /**
     * Last list handed over by showWorkList, kept even while another tab is showing so the commit
     * check can inspect it; null until the first delivery.
     */
    List<WorkBo> workList;  //工作经历列表
    /**
     * Last list handed over by showEducationList; null until the first delivery, like workList.
     */
    List<EducationBo> eduList; //学历列表

    /**
     * Cut path of the last avatar picked with request code 1; sent by the basic save button and
     * null until a picture is picked.
     */
    private String headPath;
    /**
     * Cut path of the last ID card picture picked with request code 0; null until one is picked.
     */
    private String cardPath;

    /**
     * 1 is the basic tab, 2 career and 3 education; the show* callbacks draw only when it matches,
     * and onBackPressed steps back through it.
     */
    private int currentTab = 1;
    /**
     * Shared by the avatar and card pickers and passed back to the picker as the prior selection,
     * so it holds whichever of the two was picked most recently.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Comma-joined ids of the picked labels; starts empty and becomes null when the label picker
     * returns no labels.
     */
    private String labelIds = "";

    /**
     * Handler codes for the city loader; fetchFromUrl uses the bare codes 100 and 101 on the same
     * handler.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * Set the first time MSG_LOAD_DATA is handled, so a repeated message does not start a second
     * loader.
     */
    private Thread loadThread;

    /**
     * Parallel lists filled by loadCityData: cityNames.get(i) holds the city names of
     * provinces.get(i), and areaNames.get(i).get(j) holds the areas of that city.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    private List<List<String>> cityNames = new ArrayList<>();
    private List<List<List<String>>> areaNames = new ArrayList<>();
    /**
     * Set on the main thread only after loadCityData has filled the lists; the region button
     * refuses to open the picker until then.
     */
    private boolean dataReady = false;
    private DocumentEduAdapter documentAdapter;
    private static final int MSG_LOAD_FAILED = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_certification;
    }

    @Override
    protected void initData() {

        // Builds the component with a module that receives this activity as its view and injects
        // the presenter field.
        DaggerCertificationInjector.builder().certificationProviderModule(new CertificationProviderModule(this))
                .build()
                .injectAllCertification(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads both lists on each start, so entries added in EditWorkActivity or
        // EditEducationActivity show up on return; the lists are stored even when their tab is not
        // showing.
        presenter.loadWorkList();
        presenter.loadEducationList();
    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_certification);
        // Shows the toolbar with the title and both flags set to true; inflateMenu above runs
        // first so the commit item exists on it.
        setupToolbar(mToolbar, "认证", true, true);

        // Whether this check reaches onCheckedChanged depends on whether loadData has already
        // attached the listener.
        mRgCeritifcation.check(R.id.rb_ceritifcation_basic);
        // Position 0 opens the camera and position 1 the gallery, matching the switch in both pick
        // listeners.
        String[] items = new String[]{"拍照", "从相册选择"};
        avatarDialog = new ActionSheet(this, items, null);
        avatarDialog.setTitleVisible(false).setItemTextSize(14.5f);
        avatarDialog.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                avatarDialog.dismiss();
            }
        });
        avatarDialog.setOnItemClickListener(avatarPickListener);


        // Uses the same two entries as the avatar sheet but dispatches to cardPickListener, which
        // uses request code 0.
        cardDialog = new ActionSheet(this, items, null);
        cardDialog.setTitleVisible(false).setItemTextSize(14.5f);
        cardDialog.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                cardDialog.dismiss();
            }
        });
        cardDialog.setOnItemClickListener(cardPickListener);

    }

    /**
     * Written on the fetch thread in initViews and read nowhere else in this class.
     */
    private String authUrl = "";

    @Override
    protected void initViews() {
        // Runs the network read off the main thread; fetchFromUrl posts the body as message 100 or
        // the error text as message 101 to messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                authUrl = FrameworkConfig.getDataRepository().getBaseUrl() + "v1/authentication/get_basic_authentication.shtml";
                fetchFromUrl(authUrl);

            }
        }).start();

        // The "type" extra picks the starting tab: 1 basic, 2 career, 3 education; 0 (the default)
        // or any other value leaves the check made in setListeners.
        authType = getIntent().getIntExtra("type", 0);
        switch (authType) {
            case 1:
                mRgCeritifcation.check(R.id.rb_ceritifcation_basic);
                break;
            case 2:
                mRgCeritifcation.check(R.id.rb_ceritifcation_career);
                break;
            case 3:
                mRgCeritifcation.check(R.id.rb_ceritifcation_education);
                break;
        }

        mRvWorkListAgo.setLayoutManager(new LinearLayoutManager(this));
        // Divider decoration for the list of extra work entries below the header card.
        mRvWorkListAgo.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));

        mRvEduList.setLayoutManager(new LinearLayoutManager(this));

        mRvEducationListAgo.setLayoutManager(new LinearLayoutManager(this));
        mRvEducationListAgo.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
        // Starts the city loader through the handler; the loadThread check there keeps it to a
        // single thread.
        messageHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    protected void loadData() {
        // Attaches both listeners only now, so tab checks made earlier in setup do not trigger
        // presenter calls through onCheckedChanged.
        mRgCeritifcation.setOnCheckedChangeListener(this);
        mToolbar.setOnMenuItemClickListener(this);
    }



    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_ceritifcation_basic:
                currentTab = 1;
                mViewBasic.setVisibility(View.VISIBLE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.GONE);
                presenter.loadAuthState();
                break;
            case R.id.rb_ceritifcation_career:
                currentTab = 2;
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.VISIBLE);
                mViewEducation.setVisibility(View.GONE);
                presenter.loadWorkList();
                break;
            case R.id.rb_ceritifcation_education:
                currentTab = 3;
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.VISIBLE);
                presenter.loadEducationList();
                break;
        }
        // Runs menu preparation again on the toolbar's menu so it is re-evaluated for the tab just
        // selected.
        onPrepareOptionsMenu(mToolbar.getMenu());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // The checks run in a fixed order: basic card, at least one work entry, work proof image,
        // at least one education entry, education proof image. The first failure switches to the
        // tab that needs attention, shows a message and returns true so the click counts as
        // handled. saveAuthInfo runs only when all five pass.
        if (item.getItemId() == R.id.action__commit_auth) {
            if (userCard == null || TextUtils.isEmpty(userCard.getPhone()) ||
                    TextUtils.isEmpty(userCard.getUserCardId()) ||
                    TextUtils.isEmpty(userCard.getUserCardUrl())) {
                showMessage((CharSequence) "请保存或完善基本信息 ");
                mRgCeritifcation.check(R.id.rb_ceritifcation_basic);
                return true;
            }

            if (workList == null || workList.size() <= 0) {
                mRgCeritifcation.check(R.id.rb_ceritifcation_career);
                showMessage((CharSequence) "请至少添加一条工作经历 ");
                return true;
            }

            // workImg ends as the image of the last ImgBean of the last entry whose image list is
            // non-null; e.g. entry A with images a1,a2 and entry B with a null list gives a2, so
            // the check below sees only that one value.
            String workImg = null;
            for (int i = 0; i < workList.size(); i++) {
                List<ImgBean> imgs = workList.get(i).getImg();
                if (imgs != null)
                    for (int j = 0; j < imgs.size(); j++) {
                        workImg = imgs.get(j).getImage();

                    }
            }
            if (TextUtils.isEmpty(workImg)) {
                mRgCeritifcation.check(R.id.rb_ceritifcation_career);
                showMessage((CharSequence) "请补全工作经历证明 ");
                return true;
            }

            if (eduList == null || eduList.size() <= 0) {
                showMessage((CharSequence) "请至少添加一条教育经历 ");
                mRgCeritifcation.check(R.id.rb_ceritifcation_education);
                return true;
            }

            // Same scan as for work: eduImg holds the image of the last ImgBean found across all
            // entries, and only that value is tested.
            String eduImg = null;
            for (int i = 0; i < eduList.size(); i++) {
                List<ImgBean> imgs = eduList.get(i).getImg();
                if (imgs != null)
                    for (int j = 0; j < imgs.size(); j++) {
                        eduImg = imgs.get(j).getImage();

                    }
            }
            if (TextUtils.isEmpty(eduImg)) {
                showMessage((CharSequence) "请补全教育经历证明 ");
                mRgCeritifcation.check(R.id.rb_ceritifcation_education);
                return true;
            }


            // Sent only after all five checks pass; the ids are joined from the stored lists by
            // StaticData helpers.
            presenter.saveAuthInfo(
                    StaticData.joinEducationIds(eduList), StaticData.joinWorkIds(workList));
        }

        // Reached for every other menu item and after the save call, letting those clicks fall
        // through to default handling.
        return false;
    }

    private ActionSheet avatarDialog;
    private ActionSheet cardDialog;

    /**
     * One handler for all annotated buttons; dispatch is by the clicked view's id in the switch
     * below.
     */
    @OnClick({2131689775, 2131689784, 2131689787, 2131689809, 2131689826, 2131689841, 2131689821, 2131689836,
            2131689811})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_touxiang:
                if (avatarDialog != null) avatarDialog.show();
                break;
            case R.id.btn_edit_biaoqian:
                // Opens the label picker in select mode with the current selection; its answer
                // returns as request code 6.
                Intent intent = new Intent(this, ClassifyActivity.class);
                intent.putExtra("isSelect", true);
                intent.putExtra("classify", classifyList);
                startActivityForResult(intent, 6);
                break;
            case R.id.btn_edit_diqu:
                // The picker reads provinces and cityNames, which are only complete once dataReady
                // is set by the loader.
                if (dataReady) {
                    showCityPicker();
                } else {
                    ToastUtils.showShort("Please waiting until the data is parsed");
                }
                break;
            case R.id.btn_upload_card:
                if (cardDialog != null) cardDialog.show();
                break;
            case R.id.btn_save_basic:
                // Sends headPath and cardPath, which stay null if no new picture was picked,
                // labelIds, which is empty, null or a joined id string, the text of each field,
                // and a fixed "0".
                presenter.saveWorkInfo(headPath, mEdtUserName.getText().toString(), labelIds
                        , mEdtUserIndustry.getText().toString(), mTvUserCity.getText().toString()
                        , mTvUserAddress.getText().toString(), mTvUserMobile.getText().toString()
                        , mTvUserEmail.getText().toString(), mTvUserWechat.getText().toString()
                        , mTvUserCardNumber.getText().toString(), "0", cardPath);
                break;
            case R.id.btn_upload_work:
                // Opens the editor in add mode; the new entry shows up when onStart reloads the
                // lists on return.
                Intent intent1 = new Intent(this, EditWorkActivity.class);
                intent1.putExtra("isAdd", true);
                startActivity(intent1);
                break;
            case R.id.btn_upload_edu:
                Intent intent2 = new Intent(this, EditEducationActivity.class);
                intent2.putExtra("isAdd", true);
                startActivity(intent2);

                break;
        }
    }

    /**
     * Dismisses the sheet, then opens the camera (0) or the gallery (1) with a 1:1 crop and
     * circular dimming; the pick returns as request code 1, which sets headPath.
     */
    private ItemClickListener avatarPickListener = new ItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (avatarDialog != null) avatarDialog.dismiss();
            switch (position) {
                case 0:
                    PictureSelector.create(AllCertificationActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style1)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isZoomAnim(true)
                            .isCamera(true)
                            .enableCrop(true)
                            .circleDimmedLayer(true)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .hideBottomControls(false)
                            .isGif(false)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(true)
                            .selectionMedia(selectedMedia)
                            .scaleEnabled(true)
                            .forResult(1);
                    break;
                case 1:
                    PictureSelector.create(AllCertificationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style1)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isZoomAnim(true)
                            .isCamera(false)
                            .enableCrop(true)
                            .circleDimmedLayer(true)
                            .withAspectRatio(1, 1)
                            .compress(true)
                            .hideBottomControls(false)
                            .isGif(false)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(true)
                            .selectionMedia(selectedMedia)
                            .scaleEnabled(true)
                            .forResult(1);
                    break;
            }

        }
    };

    /**
     * Same flow as the avatar picker but without a fixed aspect ratio and with a rectangular
     * dimmed layer; the pick returns as request code 0, which sets cardPath.
     */
    private ItemClickListener cardPickListener = new ItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (cardDialog != null) cardDialog.dismiss();
            switch (position) {
                case 0:
                    PictureSelector.create(AllCertificationActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style1)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isZoomAnim(true)
                            .isCamera(true)
                            .enableCrop(true)
                            .circleDimmedLayer(false)
                            .compress(true)
                            .hideBottomControls(false)
                            .isGif(false)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(false)
                            .selectionMedia(selectedMedia)
                            .scaleEnabled(true)
                            .forResult(0);
                    break;
                case 1:
                    PictureSelector.create(AllCertificationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style1)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isZoomAnim(true)
                            .isCamera(false)
                            .enableCrop(true)
                            .circleDimmedLayer(false)
                            .compress(true)
                            .hideBottomControls(false)
                            .isGif(false)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(false)
                            .selectionMedia(selectedMedia)
                            .scaleEnabled(true)
                            .forResult(0);
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        LocalMedia localMedia1 = selectedMedia.get(i);
                        headPath = localMedia1.getCutPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadCircleImage((Object) headPath, mIvUserHead);
                    break;
                case 0:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        LocalMedia localMedia1 = selectedMedia.get(i);
                        cardPath = localMedia1.getCutPath();
                    }
                    if (!TextUtils.isEmpty(cardPath))
                        FrameworkConfig.getServiceRegistry().loadImage(cardPath, mIvUserCard);
                    break;
                case 6: {
                    // Builds the display text and the id string with a trailing comma each, then
                    // drops the last character; e.g. labels A (id 3) and B (id 7) give "A,B" and
                    // labelIds "3,7".
                    classifyList = data.getParcelableArrayListExtra("labels");

                    if (classifyList != null && classifyList.size() > 0) {
                        labelIds = "";
                        String labs = "";

                        for (int i = 0; i < classifyList.size(); i++) {
                            labs += classifyList.get(i).getClassify() + ",";
                            labelIds += classifyList.get(i).getId() + ",";
                        }
                        labelIds = labelIds.substring(0, labelIds.length() - 1);
                        mTvUserBiaoqian.setText(labs.substring(0, labs.length() - 1));
                    } else {
                        // No labels chosen clears both the shown text and the ids, leaving
                        // labelIds null rather than empty.
                        labelIds = null;
                        mTvUserBiaoqian.setText("");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void showWork(final WorkBo work) {
        if (currentTab != 2) return;

        if (work == null) {
            return;
        }
        mTvWorkCompanyName.setText(work.getCompany());
        // Shows "begin - end , position", with fixed text in place of the position when it is
        // empty.
        mTvWorkCompanyDate.setText(work.getBeginTime() + " - " + work.getEndTime() + " , " + (TextUtils.isEmpty(work.getPosition()) ?
                "未完善公司和职位信息" : work.getPosition()));
        mTvWorkCompanyStauts.setText(AuditStatus.getName(work.getStatus()));
        // Status 2 gets the reminder color and anything else the highlight color; only status 1
        // gets the verified icon.
        mTvWorkCompanyStauts.setTextColor(work.getStatus() == 2 ?
                getResources().getColor(R.color.text_remind) : getResources().getColor(R.color.primary_highlight));
        mIvWorkCompanyStauts.setImageResource(work.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg);
        // Time of the first image's update, reformatted; empty when the entry has no images.
        mTvWorkUpdateTime.setText(work.getImg() != null && work.getImg().size() > 0 ? DateUtils2.reformatDate(work.getImg().get(0).getUpdateTime(),
                "yyyy-MM-dd HH:mm") : "");
        FrameworkConfig.getServiceRegistry().loadCircleImage((Object) work.getComLogo(), mIvWorkCompanyLogo);
        // Both the update and upload buttons open UploadWorkActivity with the same id, the whole
        // entry and isAll set, so the listeners are replaced on every call.
        mBtnUpdateZiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCertificationActivity.this, UploadWorkActivity.class);
                intent.putExtra("work_id", work.getId());
                intent.putExtra("works_imgs", work);
                intent.putExtra("isAll", true);
                startActivity(intent);
            }
        });
        mBtnUploadWorkImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCertificationActivity.this, UploadWorkActivity.class);
                intent.putExtra("work_id", work.getId());
                intent.putExtra("works_imgs", work);
                intent.putExtra("isAll", true);
                startActivity(intent);
            }
        });
        // A new four-column grid adapter is bound on each call, replacing the one from the
        // previous call.
        mRvWorkList.setLayoutManager(new GridLayoutManager(this, 4));
        WorkEditAdapter workEditAdapter = new WorkEditAdapter();
        workEditAdapter.bindToRecyclerView(mRvWorkList);

        if (work.getImg() != null && work.getImg().size() > 0) {
            workEditAdapter.setNewData(work.getImg());
            // Tapping a child view of any image opens ImageAuthActivity for this entry with the
            // ZHIYE category index; the position is not used.
            workEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(AllCertificationActivity.this, ImageAuthActivity.class);
                    intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    intent.putExtra("id", work.getId());
                    startActivity(intent);
                }
            });

            // With images, the upload button is hidden and the status row shown; with none, the
            // reverse.
            mBtnUploadWorkImages.setVisibility(View.GONE);
            mViewStauts.setVisibility(View.VISIBLE);
        } else {
            mBtnUploadWorkImages.setVisibility(View.VISIBLE);
            mViewStauts.setVisibility(View.GONE);
        }
        mViewUploadEdu.setVisibility(View.GONE);
    }

    /**
     * Last card received from showUserCard or from the direct fetch; the commit check reads it
     * even while other tabs are showing.
     */
    private UserCardBo userCard;
    private boolean currentImageSource = false;


    @Override
    public void showUserCard(UserCardBo userCard) {
        this.userCard = userCard;
        if (currentTab != 1) return;

        fillUserCard(userCard);
    }


    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public void fetchFromUrl(String urlStr) {
        BufferedReader reader = null;
        try {
            URL url = new URL(urlStr);
            URLConnection connection = url.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // Passes the current session token as a request header so the service can identify the
            // user.
            connection.setRequestProperty("token", AppSession.getInstance().getToken());
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.connect();
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            // Hands the body to messageHandler, which parses it and touches views on the main
            // thread, since this method runs off that thread.
            Message msg = new Message();
            msg.what = 100;
            msg.obj = buffer.toString();
            messageHandler.sendMessage(msg);

        } catch (Exception e) {
            Message msg = new Message();
            msg.what = 101;
            msg.obj = e.getMessage();
            messageHandler.sendMessage(msg);

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // A failure while closing is only printed and does not change the message
                    // already sent.
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    @Override
    public void showEducation(final EducationBo education) {
        if (currentTab != 3) return;

        if (education == null) {
            return;
        }
        mTvEduUpdateTime.setText(education.getImg() != null && education.getImg().size() > 0 ? DateUtils2.reformatDate(education.getImg().get(0).getUpdateTime(),
                "yyyy-MM-dd HH:mm") : "");
        mTvEduName.setText(education.getSchoolName());
        // Shows "begin - end , subject" with no fallback text, unlike the work card.
        mTvEduDate.setText(education.getBeginTime() + " - " + education.getEndTime() + " , " + education.getSubjectName());
        mTvEduStauts.setText(AuditStatus.getName(education.getStatus()));
        mTvEduStauts.setTextColor(education.getStatus() == 2 ?
                getResources().getColor(R.color.text_remind) : getResources().getColor(R.color.primary_highlight));
        mIvEduStauts.setImageResource(education.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg);
        FrameworkConfig.getServiceRegistry().loadCircleImage((Object) education.getEduLogo(), ivEduLogo);
        mBtnUpdateZiliaoEdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCertificationActivity.this, UploadEduActivity.class);
                intent.putExtra("edu_id", education.getId());
                intent.putExtra("edu_imgs", education);
                intent.putExtra("isAll", true);
                startActivity(intent);
            }
        });
        mBtnUploadEduImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCertificationActivity.this, UploadEduActivity.class);
                intent.putExtra("edu_id", education.getId());
                intent.putExtra("edu_imgs", education);
                intent.putExtra("isAll", true);
                startActivity(intent);
            }
        });
        mRvEduList.setLayoutManager(new GridLayoutManager(this, 4));
        // A new four-column adapter is bound each call; with images the upload button is hidden
        // and the status row shown, otherwise the reverse.
        WorkEditAdapter adapterEdu = new WorkEditAdapter();
        adapterEdu.bindToRecyclerView(mRvEduList);

        if (education.getImg() != null && education.getImg().size() > 0) {
            adapterEdu.setNewData(education.getImg());
            adapterEdu.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(AllCertificationActivity.this, ImageAuthActivity.class);
                    intent.putExtra("type", AuthCategory.JAOYU.getIndex());
                    intent.putExtra("id", education.getId());
                    startActivity(intent);
                }
            });

            mBtnUploadEduImages.setVisibility(View.GONE);
            mViewStautsEDU.setVisibility(View.VISIBLE);
        } else {
            mBtnUploadEduImages.setVisibility(View.VISIBLE);
            mViewStautsEDU.setVisibility(View.GONE);
        }

        mViewUploadWork.setVisibility(View.GONE);//隐藏上传
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onLoadEmpty() {
        Intent intent = new Intent(this, CommitSuccessActivity.class);
        intent.putExtra("date", com.talvirio.liebang.common.util.DateUtils2.getCurrentDate(com.talvirio.liebang.common.util.DateUtils2.DATE_PATTERN));
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        showMessage((CharSequence) msg);
    }

    @Override
    public void showWorkList(List<WorkBo> list) {
        workList = list;
        if (currentTab != 2) return;

        if (list != null && !list.isEmpty()) {
            showWork(list.get(0));
            mViewCareer.setVisibility(View.VISIBLE);
            mViewUploadWork.setVisibility(View.GONE);
        } else {
            mViewCareer.setVisibility(View.GONE);
            mViewUploadWork.setVisibility(View.VISIBLE);

        }

        WorkInfoAdpter workInfoAdpter = new WorkInfoAdpter();
        new RecyclerEmptyHelper(mRvWorkListAgo);
        workInfoAdpter.bindToRecyclerView(mRvWorkListAgo);
        if (list != null && list.size() > 1) {
            tvWorkTitle.setVisibility(View.VISIBLE);
            // subList is a view onto list, so workListExtra shares its entries; a click at
            // position 0 below maps to list index 1.
            workListExtra = list.subList(1, list.size());
            workInfoAdpter.setNewData(workListExtra);
            // The listener reads workListExtra when clicked, so it follows the most recent list
            // drawn here.
            workInfoAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(AllCertificationActivity.this, UploadWorkActivity.class);
                    intent.putExtra("work_id", workListExtra.get(position).getId());
                    intent.putExtra("works_imgs", workListExtra.get(position));
                    intent.putExtra("isAll", true);
                    startActivity(intent);
                }
            });
        } else {
            tvWorkTitle.setVisibility(View.GONE);
            workInfoAdpter.setNewData(null);
        }

        mViewUploadEdu.setVisibility(View.GONE);//隐藏上传

    }

    /**
     * Entries after the first in the work and education lists; the lower-list click listeners
     * resolve positions against them.
     */
    List<WorkBo> workListExtra = new ArrayList<>();
    List<EducationBo> eduListExtra = new ArrayList<>();

    @Override
    public void showEducationList(List<EducationBo> list) {
        eduList = list;
        if (currentTab != 3) return;
        if (list != null && list.size() > 0) {
            mViewUploadEdu.setVisibility(View.GONE);
            mViewEducation.setVisibility(View.VISIBLE);
            if (list != null && !list.isEmpty()) {
                showEducation(list.get(0));
            }

            new RecyclerEmptyHelper(mRvEducationListAgo);
            EduInfoAdpter eduInfoAdpter = new EduInfoAdpter();
            eduInfoAdpter.bindToRecyclerView(mRvEducationListAgo);

            if (list != null && list.size() > 1) {
                tvEduTitle.setVisibility(View.VISIBLE);
                // As with work, eduListExtra is a view onto list, so position p in the lower list
                // is list index p + 1.
                eduListExtra = list.subList(1, list.size());
                eduInfoAdpter.setNewData(eduListExtra);
                eduInfoAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(AllCertificationActivity.this, UploadEduActivity.class);
                        intent.putExtra("edu_id", eduListExtra.get(position).getId());
                        intent.putExtra("edu_imgs", eduListExtra.get(position));
                        intent.putExtra("isAll", true);
                        startActivity(intent);
                    }
                });
            } else {
                tvEduTitle.setVisibility(View.GONE);
                eduInfoAdpter.setNewData(null);
            }
        } else {
            // A null or empty list shows the upload prompt and hides the education view.
            mViewUploadEdu.setVisibility(View.VISIBLE);
            mViewEducation.setVisibility(View.GONE);
        }
        mViewUploadWork.setVisibility(View.GONE);//隐藏上传
    }

    @Override
    public void onRefreshDone() {
        showMessage((CharSequence) "基本信息已保存 ");
        presenter.loadAuthState();
    }

    @Override
    public void showAuthState(AuthStateBo bo) {
    }

    private void fillUserCard(UserCardBo userCard) {
        // Does nothing on a null card; otherwise every field is set, with empty text wherever the
        // card's value is empty.
        if (userCard == null) {
            return;
        }
        // The label list is copied from the card only when both lists are non-null, so a null
        // classifyList left by an empty picker result stays null; labelIds is not rebuilt here.
        if (classifyList != null && userCard.getClassify() != null) {
            classifyList = new ArrayList<>(userCard.getClassify());
        }

        FrameworkConfig.getServiceRegistry().loadCircleImage((Object) userCard.getUserHead(), mIvUserHead);
        mEdtUserName.setText(TextUtils.isEmpty(userCard.getUserName()) ? "" : userCard.getUserName());
        mEdtUserIndustry.setText(TextUtils.isEmpty(userCard.getUserIndustry()) ? "" : userCard.getUserIndustry());
        mTvUserBiaoqian.setText(userCard.getClassify() != null && userCard.getClassify().size() > 0 ?
                StaticData.joinClassifies(userCard.getClassify()) : "");
        mTvUserCity.setText(TextUtils.isEmpty(userCard.getUserWorkAddress()) ? "" : userCard.getUserWorkAddress());
        mTvUserAddress.setText(TextUtils.isEmpty(userCard.getUserDetailAddress()) ? "" : userCard.getUserDetailAddress());
        mTvUserMobile.setText(TextUtils.isEmpty(userCard.getPhone()) ? "" : userCard.getPhone());
        mTvUserEmail.setText(TextUtils.isEmpty(userCard.getUserEmail()) ? "" : userCard.getUserEmail());
        mTvUserWechat.setText(TextUtils.isEmpty(userCard.getWeChatId()) ? "" : userCard.getWeChatId());
        mTvUserCardNumber.setText(TextUtils.isEmpty(userCard.getUserCardId()) ? "" : userCard.getUserCardId());

        // Status 1 shows the mosaic version of the ID card image; any other status shows the plain
        // one.
        FrameworkConfig.getServiceRegistry().loadIdCard(userCard.getStatus() == 1 ? (Object) userCard.getUserCardUrlmosaic() : (Object) userCard.getUserCardUrl(),
                mIvUserCard);

        mViewUploadWork.setVisibility(View.GONE);
        mViewUploadEdu.setVisibility(View.GONE);


    }


    /**
     * Gallery picker with a camera entry, a 1:1 circular crop and compression; its result returns
     * through onActivityResult under the given request code.
     */
    private void openPictureSelector(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isZoomAnim(true)
                .isCamera(true)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .selectionMedia(selectedMedia)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * Labels handed to the label picker and replaced by its "labels" result or by the card's
     * labels in fillUserCard.
     */
    ArrayList<ClassifyBo> classifyList = new ArrayList<>();

    /**
     * Two-level picker over provinces and cityNames only; the third index is ignored.
     */
    private void showCityPicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinces.get(options1).getPickerViewText()
                        + cityNames.get(options1).get(option2);
                // Shows the province text followed directly by the city name with no separator;
                // e.g. province "P" and city "C" show as "PC".
                mTvUserCity.setText(tx);
            }
        }).setTitleText("所在地区").setDividerColor(getResources().getColor(R.color.div_primary)).setLineSpacingMultiplier(1.8f).setContentTextSize(15).build();
        pickerView.setPicker(provinces, cityNames);
        pickerView.show();
    }


    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Starts the city loader only once, even if MSG_LOAD_DATA is sent again.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    dataReady = true;
                    break;
                // Posted by parseJsonBeans when the asset cannot be parsed; the screen closes
                // after the toast.
                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("Parse Failed");
                    finish();
                    break;
                case 100:
                    // Body from fetchFromUrl, parsed as Result<UserCardBo> with the generic type
                    // taken from a TypeReference subclass.
                    String info = (String) msg.obj;
                    Result<UserCardBo> userResult;
                    try {
                        //noinspection unchecked
                        userResult = (Result<UserCardBo>) new Gson().fromJson(info
                                , new TypeReference<Result<UserCardBo>>() {
                                }.getType());
                    } catch (JsonParseException e) {
                        ThrowableExtension.printStackTrace(e);
                        userResult = null;
                    }
                    // A parse failure or a null parse result is dropped silently, leaving any
                    // earlier userCard in place.
                    if (userResult == null) {
                        break;
                    }
                    // Stored for the commit check and drawn only if the basic tab is current, as
                    // in showUserCard.
                    userCard = userResult.getData();
                    if (currentTab == 1) {
                        fillUserCard(userCard);
                    }
                    break;
                case 101:
                    // Error text from fetchFromUrl shown as a short toast.
                    ToastUtils.showShort((String) msg.obj);
                    break;
            }
        }
    };

    private String tempText;
    private String tempName = "";

    /**
     * Starting tab from the "type" extra, read once in initViews.
     */
    private Integer authType = null;
    private int tempCount = 0;


    /**
     * Runs on loadThread; it fills cityNames and areaNames in province order so each index lines
     * up with provinces, then posts MSG_LOAD_SUCCESS.
     */
    private void loadCityData() {
        List<JsonBean> jsonBean = parseJsonBeans(new AssetJsonReader().readJson(this, "province.json"));
        this.provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                cityNames.add(jsonBean.get(i).getCityList().get(j).getName());

                List<String> areaName = new ArrayList<>();
                // A city with a null or empty area list gets one "" entry, so every area list has
                // at least one element.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaName.add("");
                } else {
                    areaName.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                areas.add(areaName);

            }
            this.cityNames.add(cityNames);
            this.areaNames.add(areas);
        }
        // If parsing failed, MSG_LOAD_FAILED was queued first, so the handler closes the screen
        // before this success message arrives.
        messageHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the array, then maps each element by re-serializing it and reading it with Gson; on
     * any exception it returns the provinces parsed so far and queues MSG_LOAD_FAILED.
     */
    public List<JsonBean> parseJsonBeans(String jsonData) {
        List<JsonBean> provinceBeans = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for a non-object element, whose toString then throws
                // and lands in the catch below.
                JSONObject object = array.optJSONObject(i);
                provinceBeans.add(gson.fromJson(object.toString(), JsonBean.class));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            messageHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return provinceBeans;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears messages still queued at destroy time, including pending fetch and loader
        // results.
        if (messageHandler != null)
            messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        switch (currentTab) {
            case 1:
                finish();
                break;
            case 2:
                mRgCeritifcation.check(R.id.rb_ceritifcation_basic);
                break;
            case 3:
                mRgCeritifcation.check(R.id.rb_ceritifcation_career);
                break;
        }
    }


}
