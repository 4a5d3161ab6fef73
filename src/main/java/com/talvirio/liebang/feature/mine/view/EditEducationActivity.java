/*
 * Drives the screen for adding or editing one education entry. The fields are a school logo (a
 * square-cropped photo from the camera or gallery), school name, subject, a degree chosen from an
 * action sheet, start and end dates from date pickers, and a description with a live count out of
 * 2000. The isAdd intent extra picks the mode; in edit mode the presenter loads the entry by id
 * and calls showEducation to fill the fields and startDate/endDate. Saving from the toolbar menu
 * or the add button sends the field values to presenter.saveEducation (add) or saveEducationDetail
 * (edit, with the id). The startDate field seeds the start picker and gates the end picker, and
 * onActivityResult sets logoPath, which every save sends.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.BaseDialog;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DarkDialogStyle;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.common.widget.dialog.PopupSlideAnimation;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.di.EditEducationActivityInjector;
import com.talvirio.liebang.feature.mine.di.EducationSectionModule;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EditEducationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        TextWatcher, View.OnTouchListener, ActionSheet.OnSheetCancelListener, ItemClickListener, EducationContract.View2 {

    @Inject
    EducationContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_work_starttime)
    TextView mTvWorkStarttime;
    @BindView(R.id.tv_work_endtime)
    TextView mTvWorkEndtime;
    @BindView(R.id.iv_edu_logo)
    ImageView mIvEduLogo;
    @BindView(R.id.edt_edu_name)
    EditText mEdtEduName;
    @BindView(R.id.edt_edu_subject)
    EditText mEdtEduSubject;
    @BindView(R.id.btn_education_type)
    TextView mBtnEducationType;
    @BindView(R.id.edt_edu_desc)
    EditText mEdtEduDesc;
    @BindView(R.id.tv_edit_intr_count)
    TextView mTvEditIntrCount;
    @BindView(R.id.btn_edu_delete)
    TextView mBtnEduDelete;
    @BindView(R.id.btn_edu_add)
    TextView mBtnEduAdd;
    /**
     * Enter and exit animations for the delete confirmation dialog; both are created in
     * setListeners before any click can use them.
     */
    private BaseDialog showAnimation;
    private BaseDialog hideAnimation;
    private ActionSheet educationTypeSheet;
    private ActionSheet photoSheet;
    /**
     * Result of the last picture pick, null until one returns; it is passed back to the selector
     * through selectionMedia so a new pick starts from the previous choice.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Read from the sign extra in initViews, 999 when absent; its only use is choosing the second
     * argument of deleteEducation.
     */
    private int sign;
    /**
     * Stays empty in add mode; in edit mode it comes from the id extra and is passed to load, save
     * and delete.
     */
    private String educationId = "";
    private boolean isAdd = false;
    /**
     * Order matters: the degree sheet lists these labels in this order and onItemClick indexes
     * this array by the clicked position, so reordering changes which label is stored.
     */
    final String[] educationTypes = {"大专","本科","硕士","博士","MBA","EMBA","中专","中技","高中","初中", "其他"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_education;
    }

    @Override
    protected void initData() {
        // Builds the injection graph with this activity as the contract view and fills the
        // presenter field, which must be set before initViews calls loadEducation in edit mode.
        EditEducationActivityInjector
                .builder()
                .educationSectionModule(new EducationSectionModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected void setListeners() {
        showAnimation = new PopupSlideAnimation();
        hideAnimation = new DarkDialogStyle();
        mToolbar.inflateMenu(R.menu.menu_save);
        mToolbar.setOnMenuItemClickListener(this);
        // Degree sheet: item clicks go to this activity's onItemClick and cancel to its onCancel,
        // both of which dismiss the sheet.
        educationTypeSheet = new ActionSheet(this, educationTypes, null).itemTextColor(Color.parseColor("#0079ff"));
        educationTypeSheet.setTitleVisible(false);
        educationTypeSheet.cancelTextColor(Color.parseColor("#0079ff"));
        educationTypeSheet.setOnItemClickListener(this);
        educationTypeSheet.setOnSheetCancelListener(this);

        String[] strings = {"拍照", "从相册选择"};
        photoSheet = new ActionSheet(this, strings, null);
        photoSheet.setTitle("选择方式").setTitleSize(14.5f);
        // The photo sheet dismisses itself here. The degree sheet uses the activity's own
        // onCancel.
        photoSheet.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                photoSheet.dismiss();
            }
        });
        // photoItemListener is initialised with the instance, so it is already non-null when
        // assigned here.
        photoSheet.setOnItemClickListener(photoItemListener);
    }

    @Override
    protected void initViews() {
        // With no isAdd extra the screen opens in edit mode; in add mode there is nothing to
        // delete or load, so the delete button is hidden and no presenter call is made.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        sign = getIntent().getIntExtra("sign", 999);
        if (isAdd) {
            setupToolbar(mToolbar, "新增教育经历", true, true);
            mBtnEduDelete.setVisibility(View.GONE);
        } else {
            setupToolbar(mToolbar, "编辑教育经历", true, true);
            educationId = getIntent().getStringExtra("id");
            // The load completes through the presenter calling showEducation, which fills the
            // fields and the picker dates.
            presenter.loadEducation(educationId);
        }
        mEdtEduDesc.addTextChangedListener(this);
        // The touch listener lets the description box scroll inside its scrolling parent; see
        // onTouch.
        mEdtEduDesc.setOnTouchListener(this);
    }


    @OnClick({R.id.btn_edit_logo,R.id.btn_work_xueli, R.id.btn_work_starttime, R.id.btn_work_endtime, R.id.btn_edu_delete, R.id.btn_edu_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_logo:
                if(photoSheet!=null){
                    photoSheet.show();
                }
                break;
            case R.id.btn_work_xueli:
                if (educationTypeSheet != null) {
                    educationTypeSheet.show();
                }
                break;
            case R.id.btn_work_starttime:
                // Year, month and day only, limited from DateUtils2.getMinDate() up to today and
                // opened at startDate when set. A pick stores startDate, which seeds the next
                // opening and unlocks the end picker, and startTime, the formatted text shown and
                // sent by the add button.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(EditEducationActivity.this, null, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate = date;
                        startTime = DateUtils2.formatDate(date, DateUtils2.DATE_PATTERN);
                        mTvWorkStarttime.setText(startTime);
                    }

                    @Override
                    public void onCancel(Date date, View v) {
                    }

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLineSpacingMultiplier(1.8f)
                        .setTitleText("开始时间")
                        .setDate(startDate != null ? DateUtils2.toCalendar(startDate) : Calendar.getInstance())
                        .setRangDate(DateUtils2.getMinDate(), Calendar.getInstance())//起始终止年月日设定
                        .build()
                        .show();
                break;
            case R.id.btn_work_endtime:
                // The end date needs a start first; return here leaves onViewClicked just as break
                // would.
                if (startDate == null) {
                    showMessage("请先选择开始时间 ");
                    return;
                }

                // Same range and fields as the start picker, opened at endDate or today; a pick
                // sets endDate, endTime and the end text view.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(EditEducationActivity.this, null, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate = date;
                        endTime = DateUtils2.formatDate(date, DateUtils2.DATE_PATTERN);
                        mTvWorkEndtime.setText(endTime);
                    }

                    @Override
                    public void onCancel(Date date, View v) {
                        // The cancel button carries the open-ended label, so pressing it stores
                        // that label in endTime and the text view while endDate keeps its previous
                        // value.
                        if (date != null) {
                            endTime = "至今";
                            mTvWorkEndtime.setText(endTime);
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLineSpacingMultiplier(1.8f)
                        .setDate(endDate != null ? DateUtils2.toCalendar(endDate) : Calendar.getInstance())
                        .setCancelText("至今")
                        .setRangDate(DateUtils2.getMinDate(), Calendar.getInstance())//起始终止年月日设定
                        .setTitleText("结束时间")
                        .build()
                        .show();
                break;
            case R.id.btn_edu_delete:
                // The first action only closes the dialog; the second deletes the entry and then
                // closes it.
                final ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("确定删除该教育经历?").showAnim(showAnimation).dismissAnim(hideAnimation).show();
                dialog.setActions(new DialogAction() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                }, new DialogAction() {
                    @Override
                    public void onClick() {
                        // The flag comes from sign: 0 becomes 1, and any other value, including
                        // the default 999, becomes 0.
                        presenter.deleteEducation(educationId, sign == 0 ? 1 : 0);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_edu_add:
                // Add mode sends startTime and endTime, the strings set by the pickers and null
                // until picked; edit mode reads the start and end text views, which showEducation
                // also fills.
                if (isAdd) {
                    presenter.saveEducation(logoPath,mEdtEduName.getText().toString(),mEdtEduSubject.getText().toString(),mBtnEducationType.getText().toString(),startTime,endTime,mEdtEduDesc.getText().toString());
                } else {
                    presenter.saveEducationDetail(educationId, logoPath,mEdtEduName.getText().toString(),mEdtEduSubject.getText().toString(),mBtnEducationType.getText().toString(),mTvWorkStarttime.getText().toString(),mTvWorkEndtime.getText().toString(),mEdtEduDesc.getText().toString());
                }
                break;
        }
    }

    /**
     * Crop path of the last picked image, null until a pick returns; sent with every save in both
     * modes.
     */
    private String logoPath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in photoItemListener; cancelled picks and other
        // requests leave logoPath unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Each item overwrites logoPath, so the last item's crop path is the one loaded and
            // saved.
            for (int i = 0; i < selectedMedia.size(); i++) {
                logoPath = selectedMedia.get(i).getCutPath();
            }
            FrameworkConfig.getServiceRegistry().loadImage((Object) logoPath, mIvEduLogo);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (isAdd) {
            presenter.saveEducation(logoPath,mEdtEduName.getText().toString(),mEdtEduSubject.getText().toString(),mBtnEducationType.getText().toString(),mTvWorkStarttime.getText().toString(),mTvWorkEndtime.getText().toString(),mEdtEduDesc.getText().toString());
        } else {
            presenter.saveEducationDetail(educationId,logoPath, mEdtEduName.getText().toString(),mEdtEduSubject.getText().toString(),mBtnEducationType.getText().toString(),mTvWorkStarttime.getText().toString(),mTvWorkEndtime.getText().toString(),mEdtEduDesc.getText().toString());
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }

    @Override
    public void hideSubmitProgress(){
        // Closes the screen whenever the presenter invokes this callback.
        finish();
    }

    @Override
    public void showEducation(EducationBo bo) {
        if (bo != null) {
            // Parsing the stored strings seeds both pickers and lets the end picker open without a
            // new start pick.
            startDate = DateUtils2.parseDate(bo.getBeginTime());
            endDate = DateUtils2.parseDate(bo.getEndTime());
        }
        FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getEduLogo(), mIvEduLogo);
        mEdtEduName.setText(bo.getSchoolName());
        mEdtEduSubject.setText(bo.getSubjectName());
        mBtnEducationType.setText(bo.getDiploma());
        mTvWorkStarttime.setText(bo.getBeginTime());
        mTvWorkEndtime.setText(bo.getEndTime());
        mEdtEduDesc.setText(bo.getEduDescribe());
        // Shows the stored description's length out of 2000, for example 35/2000 for 35
        // characters, and 0 when it is null or empty.
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">"
                + (TextUtils.isEmpty(bo.getEduDescribe()) ? 0 : bo.getEduDescribe().length()) + "</font>" + "/2000"));
    }

    @Override
    public void showMessage(String message) {
        showMessage((CharSequence) message);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputed from the full text on every edit; this only displays the count and does not
        // limit the length.
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">"
                + s.toString().length() + "</font>" + "/2000"));
    }

    //处理文本滑动冲突
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the description can scroll, the parent is asked not to intercept touches so drags
        // move the text; ACTION_UP lifts the request, and returning false leaves the event to the
        // EditText.
        if (v.getId() == R.id.edt_edu_desc && isScrollable(mEdtEduDesc)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound paddings. For
     * example, a layout of 600 in a 300 view with paddings 20 and 20 gives an extent of 260 and a
     * difference of 340, so scrollY 0 returns true because 0 < 339.
     */
    private boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // A zero difference means the text exactly fills the box, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // True when the view is scrolled down at all or is not yet at the bottom; with a negative
        // difference and scrollY 0 both tests fail and the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Set by the pickers and by showEducation; a null startDate blocks the end picker.
     */
    private Date startDate = null;
    private Date endDate = null;
    /**
     * Formatted picker texts that the add-button save sends; endTime may instead hold the
     * open-ended cancel label.
     */
    private String startTime, endTime;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes educationTypes directly, which matches the order the sheet was built
        // with.
        mBtnEducationType.setText(educationTypes[position]);
        educationTypeSheet.dismiss();
    }

    @Override
    public void onCancel() {
        if (educationTypeSheet != null) {
            educationTypeSheet.dismiss();
        }
    }

    /**
     * Position 0 opens the camera and 1 the gallery. Both request a single image cropped at a 1:1
     * ratio with a circular dimmed overlay, compressed, preselecting selectedMedia, and both
     * return through onActivityResult with request code 1.
     */
    private ItemClickListener photoItemListener = new ItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The sheet is dismissed before the selector opens, whichever item was tapped.
            if (photoSheet != null) {
                photoSheet.dismiss();
            }
            switch (position) {
                case 0:
                    PictureSelector.create(EditEducationActivity.this).openCamera(PictureMimeType.ofImage())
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
                    PictureSelector.create(EditEducationActivity.this).openGallery(PictureMimeType.ofImage())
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
}
