/*
 * Shows and edits a user's certification data in one of four modes chosen by the "type" intent
 * extra: basic info (1), career (2), education (3), or all three behind a radio group (999).
 * setListeners reads the mode, shows the matching panels and asks the injected presenter to load
 * data, which comes back through the ResumeContract.View2 callbacks that fill the views and keep
 * the loaded objects. Image pickers and the label screen return through onActivityResult with
 * request codes 1 (avatar), 0 (ID-card photo) and 6 (labels), storing the paths and ids that the
 * mode-1 submit sends to the presenter. A background thread parses province.json into city lists
 * and reports to a main-thread Handler, and the city picker opens only after that report sets
 * dataReady.
 */
package com.talvirio.liebang.feature.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.DateUtils2;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.AssetJsonReader;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.JsonBean;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.entity.enums.AuditStatus;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.certification.CertificationProviderModule;
import com.talvirio.liebang.feature.mine.certification.DaggerCertificationInjector;
import com.talvirio.liebang.feature.mine.view.adapter.WorkEditAdapter;
import com.talvirio.liebang.feature.mine.view.adapter.WorkListAdapter;
import com.talvirio.liebang.framework.StaticData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;

/*
专家认证
 */
public class ExpertCertificationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        RadioGroup.OnCheckedChangeListener, ResumeContract.View2 {


    /**
     * Message codes for the city-data Handler: initViews sends MSG_START_PARSE to start the parse
     * thread, and the parse code sends MSG_DATA_READY or MSG_PARSE_FAILED when loadCityData or
     * parseJsonBeans finishes.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_DATA_READY = 2;
    private static final int MSG_PARSE_FAILED = 3;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Injected by initData through the Dagger component; setListeners, onStart and initViews all
     * call it, so injection has to run before any of them.
     */
    @Inject
    ResumeContract.Presenter presenter;
    @BindView(R.id.rg_ceritifcation)
    RadioGroup mRgCeritifcation;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.edt_user_name)
    EditText mEdtUserName;
    @BindView(R.id.edt_user_industry)
    EditText mEdtUserIndustry;
    @BindView(R.id.tv_user_city)
    TextView mTvUserCity;
    @BindView(R.id.tv_user_mobile)
    TextView mTvUserMobile;
    @BindView(R.id.tv_user_wechat)
    EditText mTvUserWechat;
    @BindView(R.id.tv_user_email)
    EditText mTvUserEmail;
    @BindView(R.id.tv_user_address)
    EditText mTvUserAddress;
    @BindView(R.id.tv_user_card_number)
    EditText mTvUserCardNumber;
    @BindView(R.id.tv_user_biaoqian)
    TextView mTvUserBiaoqian;
    @BindView(R.id.view_basic)
    LinearLayout mViewBasic;
    @BindView(R.id.view_career)
    LinearLayout mViewCareer;
    @BindView(R.id.view_education)
    LinearLayout mViewEducation;
    @BindView(R.id.iv_work_company_name)
    TextView mTvWorkCompanyName;
    @BindView(R.id.iv_work_company_date)
    TextView mTvWorkCompanyDate;
    @BindView(R.id.iv_work_company_logo)
    ImageView mIvWorkCompanyLogo;
    @BindView(R.id.tv_work_company_stauts)
    TextView mTvWorkCompanyStauts;
    @BindView(R.id.iv_work_company_stauts)
    ImageView mIvWorkCompanyStauts;
    @BindView(R.id.tv_work_update_time)
    TextView mTvWorkUpdateTime;
    @BindView(R.id.btn_update_ziliao)
    TextView mBtnUpdateZiliao;
    @BindView(R.id.rv_work_list)
    RecyclerView mRvWorkList;
    @BindView(R.id.rv_show_work_imgs)
    RelativeLayout mRvShowWorkImgs;
    @BindView(R.id.tv_edu_name)
    TextView mTvEduName;
    @BindView(R.id.tv_edu_date)
    TextView mTvEduDate;
    @BindView(R.id.iv_edu_logo)
    ImageView iv_edu_logo;
    @BindView(R.id.tv_edu_stauts)
    TextView mTvEduStauts;
    @BindView(R.id.iv_edu_stauts)
    ImageView mIvEduStauts;
    @BindView(R.id.btn_update_ziliao_edu)
    TextView mBtnUpdateZiliaoEdu;
    @BindView(R.id.rv_edu_list)
    RecyclerView mRvEduList;
    @BindView(R.id.rv_show_edu_imgs)
    RelativeLayout mRvShowEduImgs;
    @BindView(R.id.iv_user_card)
    ImageView mIvUserCard;
    @BindView(R.id.view_upload_work)
    LinearLayout mViewUploadWork;
    @BindView(R.id.view_upload_edu)
    LinearLayout mViewUploadEdu;
    @BindView(R.id.tv_work_update_time_edu)
    TextView mTvWorkUpdateTimeEdu;

    /**
     * Screen mode from the "type" extra: 1 basic info, 2 career, 3 education, 999 all three behind
     * the radio group; any other value, including the default 0, leaves panel visibility as laid
     * out and the title empty.
     */
    private int type;
    private WorkListAdapter workListAdapter;
    /**
     * Stays null unless mode 2 reads "work_id"; it is forwarded to loadDetail and to
     * UploadWorkActivity.
     */
    private String workId;
    /**
     * Last picker result, shared by the avatar and ID-card pickers and handed back to both as
     * their preselection.
     */
    private List<LocalMedia> selectedMedia;
    private ActionSheet avatarSheet;
    private ActionSheet cardSheet;
    /**
     * Cropped path of the last chosen avatar, set by request code 1; null until then and sent to
     * the presenter as is on submit.
     */
    private String headPath;//头像
    /**
     * Cropped path of the last chosen ID-card photo, set by request code 0; the submit check
     * counts it as a supplied photo.
     */
    private String cardPath;//证件照
    /**
     * Comma-joined ids of the chosen labels, e.g. "3,7"; starts as "" and becomes null when the
     * label screen returns none.
     */
    private String classifyIds = "";
    /**
     * Province beans and, index-aligned with them, each province's city names and each city's area
     * lists; appended to by loadCityData on the parse thread.
     */
    private   List<JsonBean> cityList = new ArrayList<>();
    private   List<List<String>> cityNames = new ArrayList<>();
    private   List<List<List<String>>> areaNames = new ArrayList<>();
    /**
     * Set only on the main thread when MSG_DATA_READY is handled; btn_edit_diqu checks it before
     * opening the picker that reads the lists above.
     */
    private boolean dataReady = false;
    /**
     * Labels currently selected, filled by fillUserCard or the label screen; passed to
     * ClassifyActivity as the starting selection.
     */
    ArrayList<ClassifyBo> classifies = null;
    /**
     * Starts as "" and is replaced only in mode 3 from "edu_id"; forwarded to the presenter and to
     * UploadEduActivity.
     */
    private String eduId = "";
    /**
     * Kept by the show callbacks; userCardInfo is read by the ID-photo check in onMenuItemClick.
     */
    private WorkBo workInfo = null;
    private EducationBo eduInfo = null;
    private UserCardBo userCardInfo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_certification;
    }

    /**
     * Builds the Dagger component with a module given this activity and injects presenter; every
     * presenter call in this class depends on this having run.
     */
    @Override
    protected void initData() {
        DaggerCertificationInjector.builder()
                .certificationProviderModule(new CertificationProviderModule(this))
                .build()
                .injectExpertCertification(this);
    }

    /**
     * Repeats the mode's load call every time the activity starts, so returning from another
     * screen refreshes the data: mode 2 calls loadDetail(workId), mode 3 calls deleteWork(eduId),
     * and modes 1 and 999 load nothing here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        switch (type) {
            case 1: //基本信息

                break;
            case 2: //职业经历
                presenter.loadDetail(workId);
                break;
            case 3: //教育经历
                presenter.deleteWork(eduId);
                break;
            case 999://专家资料

                break;
        }
    }

    /**
     * Reads the mode, sets the title and which panels show, starts the mode's presenter call, and
     * builds both photo action sheets; the mode must be read here before onStart and
     * onMenuItemClick switch on it.
     */
    @Override
    protected void setListeners() {
        type = getIntent().getIntExtra("type", 0);
        String toolBarName = "";
        switch (type) {
            case 1: //基本信息
                toolBarName = "基本信息认证";
                mRgCeritifcation.setVisibility(View.GONE);
                mViewBasic.setVisibility(View.VISIBLE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.GONE);
                // Only mode 1 inflates menu_commit, so the submit item handled by onMenuItemClick
                // exists only in this mode.
                mToolbar.inflateMenu(R.menu.menu_commit);
                break;
            case 2: //职业经历
                toolBarName = "职业经历认证";
                mRgCeritifcation.setVisibility(View.GONE);
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.VISIBLE);
                mViewEducation.setVisibility(View.GONE);
                workId = getIntent().getStringExtra("work_id");
                presenter.loadDetail(workId);
                break;
            case 3: //教育经历
                toolBarName = "教育经历认证";
                mRgCeritifcation.setVisibility(View.GONE);
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.VISIBLE);
                eduId = getIntent().getStringExtra("edu_id");
                presenter.deleteWork(eduId);
                break;
            case 999://专家认证
                toolBarName = "认证";
                mRgCeritifcation.setVisibility(View.VISIBLE);
                // Mode 999 checks the basic tab and shows its panel; the career and education
                // panels keep their layout visibility until a tab change calls onCheckedChanged.
                mRgCeritifcation.check(R.id.rb_ceritifcation_basic);
                mViewBasic.setVisibility(View.VISIBLE);
                break;
        }
        setupToolbar(mToolbar, toolBarName, true, true);
        /**
         * Init action sheets
         */
        final String[] items = new String[]{"拍照", "从相册选择"};
        // Both sheets use the same two items, so the index a pick listener receives is 0 for
        // camera and 1 for gallery; cancel only dismisses the sheet.
        avatarSheet = new ActionSheet(this, items, null);
        avatarSheet.setTitleVisible(false).setItemTextSize(14.5F);
        avatarSheet.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                avatarSheet.dismiss();
            }
        });
        avatarSheet.setOnItemClickListener(avatarPickListener);

        // Differs from the avatar sheet only in its pick listener, which returns with request code
        // 0 instead of 1.
        cardSheet = new ActionSheet(this, items, null);
        cardSheet.setTitleVisible(false).setItemTextSize(14.5F);
        cardSheet.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                cardSheet.dismiss();
            }
        });
        cardSheet.setOnItemClickListener(cardPickListener);
    }

    /**
     * Sets four-column grids for the work and education image lists, asks the presenter for the
     * auth state, and posts MSG_START_PARSE so the city file is read off the main thread.
     */
    @Override
    protected void initViews() {
        mRvWorkList.setLayoutManager(new GridLayoutManager(this, 4));
        mRvEduList.setLayoutManager(new GridLayoutManager(this, 4));
        presenter.loadAuthState();
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    /**
     * Attaches the radio-group and toolbar-menu listeners; until this runs neither tab switching
     * nor the submit item responds.
     */
    @Override
    protected void loadData() {
        mRgCeritifcation.setOnCheckedChangeListener(this);
        mToolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Shows exactly one of the three panels for the checked tab; any other id leaves visibility
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_ceritifcation_basic:
                mViewBasic.setVisibility(View.VISIBLE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.GONE);
                break;
            case R.id.rb_ceritifcation_career:
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.VISIBLE);
                mViewEducation.setVisibility(View.GONE);
                break;
            case R.id.rb_ceritifcation_education:
                mViewBasic.setVisibility(View.GONE);
                mViewCareer.setVisibility(View.GONE);
                mViewEducation.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles the submit item only in mode 1. The ID number must be non-empty; an ID photo is
     * demanded only when a user card was loaded, has no stored photo URL and none was picked, so
     * with no loaded card that check is skipped. A failed check returns true to consume the click;
     * otherwise the form goes to the presenter and false is returned.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_shenhe) {
            switch (type) {
                case 1:
                    if (TextUtils.isEmpty(mTvUserCardNumber.getText().toString())) {
                        showToast("请输入身份证号");
                        return true;
                    }
                    if (userCardInfo != null && TextUtils.isEmpty(userCardInfo.getUserCardUrl()) && TextUtils.isEmpty(cardPath)) {
                        showToast("请上传身份证照片");
                        return true;
                    }
                    // Arguments are positional and must follow the presenter's parameter order;
                    // headPath and cardPath are null when nothing new was picked, and classifyIds
                    // may be null after an empty label selection.
                    presenter.saveEducationInfo(headPath, mEdtUserName.getText().toString(),
                            classifyIds, mEdtUserIndustry.getText().toString(), mTvUserCity.getText().toString(),
                            mTvUserAddress.getText().toString(), mTvUserMobile.getText().toString(),
                            mTvUserEmail.getText().toString(), mTvUserWechat.getText().toString(),
                            mTvUserCardNumber.getText().toString(), cardPath);
                    break;
            }
        }
        return false;
    }

    /**
     * The two upload buttons start their upload screen and finish this one, which removes it from
     * the back stack.
     */
    @OnClick({R.id.btn_edit_touxiang, R.id.btn_edit_biaoqian, R.id.btn_upload_work,
            R.id.btn_edit_diqu, R.id.btn_upload_edu, R.id.btn_upload_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_touxiang:
                if (avatarSheet != null)
                    avatarSheet.show();
                break;
            case R.id.btn_edit_biaoqian:
                Intent intent = new Intent(this, ClassifyActivity.class);
                intent.putExtra("isSelect", true);
                intent.putExtra("classify", classifies);
                // Request code 6 routes the label result to the case 6 branch of onActivityResult.
                startActivityForResult(intent, 6);
                break;
            case R.id.btn_edit_diqu:
                // The picker reads the city lists, so it is blocked until the parse thread has
                // reported MSG_DATA_READY.
                if (dataReady) {
                    showCityPicker();
                } else {
                    ToastUtils.showShort("Please waiting until the data is parsed");
                }
                break;
            case R.id.btn_upload_card:
                if (cardSheet != null)
                    cardSheet.show();
                break;
            case R.id.btn_upload_work:
                Intent intent2 = new Intent(this, UploadWorkActivity.class);
                intent2.putExtra("work_id", workId);
                intent2.putExtra("isAll", false);
                startActivity(intent2);
                this.finish();
                break;
            case R.id.btn_upload_edu:
                Intent intent3 = new Intent(this, UploadEduActivity.class);
                intent3.putExtra("edu_id", eduId);
                intent3.putExtra("isAll", false);
                startActivity(intent3);
                this.finish();
                break;
        }
    }

    /**
     * avatar pick listener
     */
    private ItemClickListener avatarPickListener = new ItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Dismisses the sheet, then opens camera (index 0) or gallery (index 1) for one image
            // with a 1:1 crop and a circular dimmed layer; the result returns with request code 1,
            // which onActivityResult treats as the avatar.
            if (avatarSheet != null) {
                avatarSheet.dismiss();
            }

            switch (i) {
                case 0: {//拍照
                    PictureSelector.create(ExpertCertificationActivity.this)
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
                }
                break;
                case 1: {//从相册选择
                    PictureSelector.create(ExpertCertificationActivity.this)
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
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Same flow as the avatar listener, but the crop has no fixed aspect ratio or circular layer
     * and the result returns with request code 0, which onActivityResult treats as the ID-card
     * photo.
     */
    private ItemClickListener cardPickListener = new ItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (cardSheet != null) {
                cardSheet.dismiss();
            }

            switch (i) {
                case 0: {//拍照
                    PictureSelector.create(ExpertCertificationActivity.this)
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
                }
                break;
                case 1: {//从相册选择
                    PictureSelector.create(ExpertCertificationActivity.this)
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
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Ignores any result other than RESULT_OK. Codes 1 and 0 take the cropped path of the picked
     * image, the loop keeping the last one while single selection yields at most one, and display
     * it; an empty list leaves the previous path in place. Code 6 rebuilds the label text and
     * classifyIds from the "labels" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        headPath = selectedMedia.get(i).getCutPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadImage((Object) headPath, mIvUserHead);
                    break;
                case 0:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        cardPath = selectedMedia.get(i).getCutPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadIdCard(cardPath, mIvUserCard);
                    break;
                case 6://标签
                    classifies = data.getParcelableArrayListExtra("labels");
                    if (classifies != null && classifies.size() > 0) {
                        classifyIds = "";
                        String labels = "";
                        // Each label appends "name," and "id," and the trailing comma is cut
                        // afterwards; labels A (id 3) and B (id 7) give the text "A,B" and
                        // classifyIds "3,7".
                        for (int ii = 0; ii < classifies.size(); ii++) {
                            labels += classifies.get(ii).getClassify() + ",";
                            classifyIds += classifies.get(ii).getId() + ",";
                        }
                        classifyIds = classifyIds.substring(0, classifyIds.length() - 1);
                        mTvUserBiaoqian.setText(labels.substring(0, labels.length() - 1));
                    } else {
                        // A null or empty selection clears the shown labels and sets classifyIds
                        // to null rather than "".
                        classifyIds = null;
                        mTvUserBiaoqian.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Fills the career panel and keeps the work in workInfo for the child-click handler. Status 1
     * selects icon_yanzheng and any other icon_weiyanzhneg; status 2 selects the text_remind color
     * and any other primary_highlight. With images, a grid shows them and the update button is
     * wired; without images only the upload panel shows. The education upload panel is hidden in
     * both cases.
     */
    @Override
    public void showWork(final WorkBo work) {
        if (work == null) return;
        workInfo = work;
        mTvWorkCompanyName.setText(work.getCompany());
        mTvWorkCompanyDate.setText(work.getBeginTime() + " - " +
                work.getEndTime() + " , " + work.getPosition());
        mTvWorkCompanyStauts.setText(AuditStatus.getName(work.getStatus()));
        mIvWorkCompanyStauts.setImageResource(work.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg);
        mTvWorkCompanyStauts.setTextColor(work.getStatus() == 2 ? getResources().getColor(R.color.text_remind) : getResources().getColor(R.color.primary_highlight));
        // The update time is taken from the first image only; no images gives an empty text
        // instead of reading index 0.
        mTvWorkUpdateTime.setText(
                work.getImg() != null && work.getImg().size() > 0 ?
                        DateUtils2.reformatDate(work.getImg().get(0).getUpdateTime(), "yyyy-MM-dd HH:mm") : "");
        FrameworkConfig.getServiceRegistry().loadImage((Object) work.getComLogo(), mIvWorkCompanyLogo);
        if ((work.getImg() != null && work.getImg().size() > 0)) {
            mRvShowWorkImgs.setVisibility(View.VISIBLE);
            mViewUploadWork.setVisibility(View.GONE);
            // A new adapter is bound on each call and replaces the one already on mRvWorkList, so
            // the reload from onStart does not stack items.
            WorkEditAdapter workEditAdapter = new WorkEditAdapter();
            workEditAdapter.bindToRecyclerView(mRvWorkList);
            workEditAdapter.setNewData(work.getImg());
            // Every child click opens ImageAuthActivity with the career category and the work's
            // id; the tapped position is not used.
            workEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ExpertCertificationActivity.this, ImageAuthActivity.class);
                    intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    intent.putExtra("id", workInfo.getId());
                    startActivity(intent);
                }
            });
            // Passes the whole work under "works_imgs" together with work_id, then finishes this
            // screen.
            mBtnUpdateZiliao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(ExpertCertificationActivity.this, UploadWorkActivity.class);
                    intent1.putExtra("work_id", workId);
                    intent1.putExtra("works_imgs", work);
                    intent1.putExtra("isAll", false);
                    startActivity(intent1);
                    ExpertCertificationActivity.this.finish();
                }
            });
        } else {
            mViewUploadWork.setVisibility(View.VISIBLE);
            mRvShowWorkImgs.setVisibility(View.GONE);
        }
        mViewUploadEdu.setVisibility(View.GONE);
    }

    /**
     * Delegates to fillUserCard, which ignores a null card.
     */
    @Override
    public void showUserCard(UserCardBo userCard) {
        fillUserCard(userCard);
    }

    /**
     * Mirrors showWork for the education panel, with two differences: the update button is wired
     * whether or not images exist, and the career upload panel is hidden instead of the education
     * one.
     */
    @Override
    public void showEducation(final EducationBo edu) {
        if (edu == null) return;
        eduInfo = edu;
        mTvEduName.setText(edu.getSchoolName());
        mTvEduDate.setText(edu.getBeginTime() + " - " + edu.getEndTime() + " , " + edu.getSubjectName());
        mTvEduStauts.setText(AuditStatus.getName(edu.getStatus()));
        mTvEduStauts.setTextColor(edu.getStatus() == 2 ? getResources().getColor(R.color.text_remind) : getResources().getColor(R.color.primary_highlight));
        mIvEduStauts.setImageResource(edu.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg);
        mTvWorkUpdateTimeEdu.setText(
                edu.getImg() != null && edu.getImg().size() > 0 ?
                        DateUtils2.reformatDate(edu.getImg().get(0).getUpdateTime(), "yyyy-MM-dd HH:mm") : "");
        FrameworkConfig.getServiceRegistry().loadImage((Object) edu.getEduLogo(), iv_edu_logo);
        mBtnUpdateZiliaoEdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(ExpertCertificationActivity.this, UploadEduActivity.class);
                intent2.putExtra("edu_id", eduId);
                intent2.putExtra("edu_imgs", edu);
                intent2.putExtra("isAll", false);
                startActivity(intent2);
                ExpertCertificationActivity.this.finish();
            }
        });
        if ((edu.getImg() != null && edu.getImg().size() > 0)) {
            mViewUploadEdu.setVisibility(View.GONE);
            mRvShowEduImgs.setVisibility(View.VISIBLE);
            WorkEditAdapter workEditAdapter = new WorkEditAdapter();
            workEditAdapter.bindToRecyclerView(mRvEduList);
            workEditAdapter.setNewData(edu.getImg());
            workEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ExpertCertificationActivity.this, ImageAuthActivity.class);
                    // Child clicks here use the education category and the education's own id.
                    intent.putExtra("type", AuthCategory.JAOYU.getIndex());
                    intent.putExtra("id", edu.getId());
                    startActivity(intent);
                }
            });
        } else {
            mViewUploadEdu.setVisibility(View.VISIBLE);
            mRvShowEduImgs.setVisibility(View.GONE);
        }
        mViewUploadWork.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshDone() {

    }

    /**
     * Opens the commit-success screen with the current date formatted by the app's own DateUtils2
     * (not the framework class imported above), then closes this screen.
     */
    @Override
    public void onSaveSuccess() {
        Intent intent = new Intent(this, CommitSuccessActivity.class);
        intent.putExtra("date", com.talvirio.liebang.common.util.DateUtils2.getCurrentDate(com.talvirio.liebang.common.util.DateUtils2.DATE_PATTERN));
        startActivity(intent);
        this.finish();
    }

    @Override
    public void showMessage(String message) {
        showToast((CharSequence) message);
    }

    @Override
    public void showWorkList(List<WorkBo> dataList) {

    }

    @Override
    public void showEducationList(List<EducationBo> dataList) {

    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void showAuthState(AuthStateBo authState) {
    }

    /**
     * Fills the basic form from a loaded card and keeps it for the submit check; null is ignored.
     * Missing text fields are set to "" so no stale text remains, and the classify list is copied
     * into a new ArrayList to match the type of the classifies field.
     */
    private void fillUserCard(UserCardBo userCard) {
        if (userCard == null) return;
        userCardInfo = userCard;
        classifies = userCard.getClassify() != null ? new ArrayList<>(userCard.getClassify()) : null;
        FrameworkConfig.getServiceRegistry().loadImage((Object) userCard.getUserHead(), mIvUserHead);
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
        // Status 1 loads getUserCardUrlmosaic, any other status getUserCardUrl.
        FrameworkConfig.getServiceRegistry().loadIdCard(
                userCard.getStatus() == 1 ? userCard.getUserCardUrlmosaic() : userCard.getUserCardUrl(), mIvUserCard);
    }

    /**
     * Created with the activity, so the no-argument constructor binds it to the looper of the
     * thread running the field initializers; messages posted by the parse thread are handled
     * there, where views and dataReady are touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE: {
                    // The null check keeps at most one parse thread per activity instance even if
                    // MSG_START_PARSE arrives again.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        parseThread.start();
                    }
                }
                break;
                case MSG_DATA_READY: {
                    dataReady = true;
                }
                break;
                // A parse failure shows a toast and closes the screen.
                case MSG_PARSE_FAILED: {
                    ToastUtils.showShort("Parse Failed");
                    finish();
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Null until the first MSG_START_PARSE is handled.
     */
    private Thread parseThread;

    /**
     * Only cityList and cityNames are set on the picker, so it has two columns and options3 is not
     * read. The address is the province's picker text joined directly to the city name, e.g.
     * "Guangdong" and "Shenzhen" give "GuangdongShenzhen".
     */
    private void showCityPicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = cityList.get(options1).getPickerViewText();
                String opt2tx = cityNames.get(options1).get(options2);
                String addr = opt1tx + opt2tx;
                mTvUserCity.setText(addr);
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.div_primary))
                .setLineSpacingMultiplier(1.8f)
                .setContentTextSize(15)
                .build();

        pvOptions.setPicker(cityList, cityNames);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. Reads province.json, parses it, then for each province appends its
     * city names and one area list per city, both in city order, so picker indexes line up across
     * the three lists.
     */
    private void loadCityData() {
        AssetJsonReader assetJsonReader = new AssetJsonReader();

        String data = assetJsonReader.readJson(this, "province.json");
        List<JsonBean> items = parseJsonBeans(data);
        cityList = items;
        for (int i = 0; i < cityList.size(); i++) {//遍历省份
            List<String> cityNimes = new ArrayList<>();//城市列表
            // The local areaNames shadows the field of the same name, so the field is reached
            // through this.areaNames below.
            List<List<String>> areaNames = new ArrayList<>();//地区列表

            for (int c = 0; c < cityList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = cityList.get(i).getCityList().get(c).getName();
                cityNimes.add(cityName);//添加城市

                List<String> names = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (cityList.get(i).getCityList().get(c).getArea() == null
                        || cityList.get(i).getCityList().get(c).getArea().size() == 0) {
                    names.add("");
                } else {
                    names.addAll(cityList.get(i).getCityList().get(c).getArea());
                }
                areaNames.add(names);//添加该省所有地区数据
            }
            cityNames.add(cityNimes);
            this.areaNames.add(areaNames);

            /*--------数据源添加完成---------*/
        }
        // Posting to the Handler hands completion to the main thread, which sets dataReady there.
        handler.sendEmptyMessage(MSG_DATA_READY);
    }

    /**
     * Parses a JSON array by turning each element back into a string and mapping it with Gson to
     * JsonBean. Any exception, including the one from calling toString on the null that
     * optJSONObject returns for a non-object element, stops the loop, posts MSG_PARSE_FAILED and
     * returns the beans parsed so far; "[]" gives an empty list.
     */
    public List<JsonBean> parseJsonBeans(String json) {
        List<JsonBean> items = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson parser = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = parser.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                items.add(entity);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return items;
    }

    /**
     * Drops messages already queued on the Handler so they are not handled after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
