/*
 * Screen for adding or editing one work-experience entry: the "isAdd" intent extra picks the mode,
 * the injected presenter loads and saves data, and its callbacks showWork, showMessage and
 * hideSubmitProgress fill the form, show toasts and close the screen. Start and end dates come
 * from year-month-day pickers and are held twice, as Date to seed the next picker and as formatted
 * strings. The logo comes from an action sheet that opens a camera or gallery picker whose cropped
 * result lands in onActivityResult. Saving from the toolbar menu or the add button hands the form
 * fields to saveWork in add mode or to saveWorkDetail with workId otherwise.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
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
import com.talvirio.liebang.common.widget.dialog.DialogHeader;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.di.work.ApiModule;
import com.talvirio.liebang.feature.mine.di.work.EditWorkActivityInjector;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance serves as the toolbar menu listener, the description's touch and text listener, and
 * the photo sheet's item listener.
 */
public class EditWorkActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,View.OnTouchListener, TextWatcher, ItemClickListener, WorkContract.View2 {

    /**
     * Injected in initData; initViews already calls it in edit mode, so injection must happen
     * before initViews.
     */
    @Inject
    WorkContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_work_starttime)
    TextView mTvWorkStarttime;
    @BindView(R.id.tv_work_endtime)
    TextView mTvWorkEndtime;
    @BindView(R.id.edt_work_name)
    EditText mEdtWorkName;
    @BindView(R.id.edt_work_position)
    EditText mEdtWorkPosition;
    @BindView(R.id.edt_work_desc)
    EditText mEdtWorkDesc;
    @BindView(R.id.tv_edit_intr_count)
    TextView mTvEditIntrCount;
    @BindView(R.id.iv_user_logo)
    ImageView mIvUserLogo;
    @BindView(R.id.btn_work_delete)
    TextView mBtnWorkDelete;

    /**
     * Formatted dates sent by the toolbar save; null until a date is picked or showWork runs.
     */
    private String beginTime,endTime;
    private ActionSheet photoSheet;
    /**
     * Last picker result, passed back to the selector so it opens with the previous pick marked.
     */
    private List<LocalMedia> selectedMedia;
    private BaseDialog confirmStyle, cancelStyle;
    private WorkBo work;
    /**
     * Read from the intent with 999 as default; the delete confirmation sends 1 when it is 0 and 0
     * for any other value, including 999.
     */
    private int sign;
    private String workId = "";
    private boolean addMode = false;
    /**
     * Kept as Date so each picker opens on the last chosen or loaded day; startDate also gates the
     * end picker.
     */
    private Date startDate = null;
    private Date endDate = null;
    /**
     * Crop path of the chosen logo; null until a picture is chosen, and passed to the presenter as
     * it stands.
     */
    private String logoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_work;
    }

    @Override
    protected void initData() {
        // Builds the injector with an ApiModule around this activity and fills the @Inject
        // presenter field.
        EditWorkActivityInjector.builder()
                .apiModule(new ApiModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected void setListeners() {
        // These two styles serve as the delete dialog's show and dismiss animations.
        cancelStyle = new DialogHeader();
        confirmStyle = new DarkDialogStyle();
        mToolbar.inflateMenu(R.menu.menu_save);
        mToolbar.setOnMenuItemClickListener(this);

        // Positions in this array map to onItemClick, where 0 opens the camera and 1 the gallery,
        // so the order must stay in step.
        String[] items = new String[]{"", ""};

        photoSheet = new ActionSheet(this, items, null);
        photoSheet.setTitle("").setTitleSize(14.5f);
        photoSheet.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                photoSheet.dismiss();
            }
        });
        photoSheet.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        // Missing extras give add mode false and sign 999.
        addMode = getIntent().getBooleanExtra("isAdd", false);
        sign = getIntent().getIntExtra("sign", 999);
        if (addMode) {
            setupToolbar(mToolbar, "新增工作经历", true, true);
            // Add mode has no workId, and the delete button is hidden.
            mBtnWorkDelete.setVisibility(View.GONE);
        } else {
            setupToolbar(mToolbar, "编辑工作经历", true, true);
            workId = getIntent().getStringExtra("");
            presenter.deleteWork(workId);
        }
    }

    @Override
    protected void loadData() {
        // Only the description field feeds the character counter and the nested-scroll handling.
        mEdtWorkDesc.addTextChangedListener(this);
        mEdtWorkDesc.setOnTouchListener(this);
    }

    @OnClick({R.id.btn_work_starttime, R.id.btn_work_endtime, R.id.btn_work_delete, R.id.btn_work_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_work_starttime:
                // The start picker shows year, month and day only, opens on the last chosen start
                // or today, and is limited to DateUtils2.getMinDate() through now, so a future
                // start cannot be picked.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(this, null, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate = date;
                        // Both the Date and its formatted text are kept: the Date seeds the next
                        // picker and the text is what the toolbar save sends.
                        beginTime = DateUtils2.formatDate(date, DateUtils2.DATE_PATTERN);
                        mTvWorkStarttime.setText(beginTime);
                    }

                    @Override
                    public void onCancel(Date date, View v) {

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(startDate != null ? DateUtils2.toCalendar(startDate) : Calendar.getInstance())
                        .setLineSpacingMultiplier(1.8f)
                        .setRangDate(DateUtils2.getMinDate(), Calendar.getInstance())
                        .setTitleText("")
                        .build()
                        .show();
                break;

            case R.id.btn_work_endtime:
                // The end date is only offered after a start date exists; this returns rather than
                // breaks, with the same effect.
                if (startDate == null) {
                    showToast("请先选择开始时间 ");
                    return;
                }
                new com.bigkoo.pickerview.builder.TimePickerBuilder(this, null, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate = date;
                        endTime = DateUtils2.formatDate(date, DateUtils2.DATE_PATTERN);
                        mTvWorkEndtime.setText(endTime);
                    }

                    @Override
                    public void onCancel(Date date, View v) {
                        if (date != null) {
                            endTime = "";
                            mTvWorkEndtime.setText(endTime);
                        }

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(endDate != null ? DateUtils2.toCalendar(endDate) : Calendar.getInstance())
                        .setLineSpacingMultiplier(1.8f)
                        .setRangDate(DateUtils2.getMinDate(), Calendar.getInstance())
                        .setCancelText("")
                        .setTitleText("")
                        .build()
                        .show();
                break;

            case R.id.btn_work_delete:
                // Shown before the actions are attached; action 0 only closes the dialog, action 1
                // calls the presenter and then closes it.
                final ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("确定删除该工作经历?")
                        .showAnim(cancelStyle)
                        .dismissAnim(confirmStyle)
                        .show();
                DialogAction[] actions = {
                        new DialogAction() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                            }
                        },
                        new DialogAction() {
                            @Override
                            public void onClick() {
                                // Worked case: sign 0 sends 1, while sign 1 or the default 999
                                // sends 0.
                                presenter.updateWorkStatus(workId, sign == 0 ? 1 : 0);
                                dialog.dismiss();
                            }
                        },
                };
                dialog.setActions(actions);
                break;

            case R.id.btn_work_add:
                // This button path sends the date labels' text, while the toolbar path sends the
                // beginTime and endTime fields.
                if (addMode) {
                    presenter.saveWork(logoPath, mEdtWorkName.getText().toString(), mEdtWorkPosition.getText().toString(),
                            mTvWorkStarttime.getText().toString(), mTvWorkEndtime.getText().toString(), mEdtWorkDesc.getText().toString());
                } else {
                    presenter.saveWorkDetail(workId, logoPath, mEdtWorkName.getText().toString(), mEdtWorkPosition.getText().toString(),
                            mTvWorkStarttime.getText().toString(), mTvWorkEndtime.getText().toString(), mEdtWorkDesc.getText().toString());
                }
                break;
        }

    }

    @Override
    public void hideSubmitProgress() {
        // Any completed submission ends the screen.
        finish();
    }

    @Override
    public void showWork(WorkBo work) {
        beginTime = work.getBeginTime();
        endTime = work.getEndTime();
        if (work != null) {
            // Parsed Dates let the pickers open on the stored values.
            this.startDate = DateUtils2.parseDate(work.getBeginTime());
            this.endDate = DateUtils2.parseDate(work.getEndTime());
        }
        this.work = work;
        // The same registry call shows a newly chosen crop in onActivityResult.
        FrameworkConfig.getServiceRegistry().loadImage((Object) this.work.getComLogo(), mIvUserLogo);
        mEdtWorkName.setText(this.work.getCompany());
        mEdtWorkPosition.setText(TextUtils.isEmpty(this.work.getPosition()) ? "未完善公司和职位信息":this.work.getPosition() );
        mTvWorkStarttime.setText(this.work.getBeginTime());
        mTvWorkEndtime.setText(this.work.getEndTime());
        mEdtWorkDesc.setText(this.work.getDescribeInfo());
        // The counter shows the description length over 2000, with only the number coloured; for
        // example, a 35-character text gives 35/2000, and an empty or null description gives 0.
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">" +
                (TextUtils.isEmpty(this.work.getDescribeInfo()) ? 0 : this.work.getDescribeInfo().length()) + "</font>/2000"));

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menu item is not checked, so any item in the toolbar menu triggers a save.
        if (addMode) {
            presenter.saveWork(logoPath, mEdtWorkName.getText().toString(), mEdtWorkPosition.getText().toString(),
                    beginTime, endTime, mEdtWorkDesc.getText().toString());
        } else {
            presenter.saveWorkDetail(workId, logoPath, mEdtWorkName.getText().toString(), mEdtWorkPosition.getText().toString(),
                    beginTime, endTime, mEdtWorkDesc.getText().toString());
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputed from the whole text after each edit, so pasting or deleting keeps the count
        // in step.
        mTvEditIntrCount.setText(Html.fromHtml("<font color=\"#2AA0F8\">"
                + s.toString().length() + "</font>/2000"));
    }

    @OnClick({R.id.btn_edit_logo})
    public void onViewClicked() {
        // The sheet is created in setListeners; the null check covers a click before that.
        if (photoSheet != null) {
            photoSheet.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in both picker branches of onItemClick.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // With single selection the list has one entry; the loop leaves logoPath at the last
            // entry's crop path, and an empty list leaves it unchanged.
            for (int i = 0; i < selectedMedia.size(); i++) {
                logoPath = selectedMedia.get(i).getCutPath();
            }
            FrameworkConfig.getServiceRegistry().loadImage((Object) logoPath, mIvUserLogo);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only while the description can scroll is the parent told not to intercept, so the text
        // scrolls instead of the page; ACTION_UP releases that hold.
        if (v.getId() == R.id.edt_work_desc) {
            if (isDescScrollable(mEdtWorkDesc)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and scrolling.
        return false;
    }

    /**
     * 如果EditText可滑动，则返回true
     *
     * @param editText 需要评估的 EditText
     * @return true：可以滑动， false：不可以滑动
     */
    private boolean isDescScrollable(EditText editText) {
        int vScrollY = editText.getScrollY(); //滑动条距离顶部的距离
        //滑动范围
        int vScrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        // Worked example: a 600 px text layout in a 300 px view with 20 px top and bottom padding
        // gives 600 - 260 = 340, so scrollY 0 returns true; a 100 px layout gives -160, both tests
        // fail at scrollY 0, and the result is false.
        if (vScrollRange == 0) {
            return false;
        }

        //可向上或向下滑动
        return vScrollY > 0 || vScrollY < vScrollRange - 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The sheet closes before any picker starts; positions other than 0 and 1 do nothing.
        photoSheet.dismiss();
        switch (position) {
            case 0:
                // Camera path: a single image with a 1:1 circular crop, compressed;
                // onActivityResult reads the crop through getCutPath.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(true)// 是否裁剪
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .compress(true)// 是否压缩
                        .hideBottomControls(false)// 是否显示uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(1);
                break;
            case 1:
                // The gallery path uses the same crop and compress settings as the camera path but
                // hides the camera button.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style1)// 主题样式设置 具体参考 values/styles
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)
                        .isCamera(false)// 是否显示拍照按钮
                        .enableCrop(true)// 是否裁剪
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .compress(true)// 是否压缩
                        .hideBottomControls(false)// 底部uCrop工具栏是否显示
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .forResult(1);//结果回调selectList code
                break;
        }
    }
}
