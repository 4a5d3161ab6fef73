/*
 * Lets the user attach up to four proof images to one work entry and pass them to the injected
 * presenter. Tapping a slot image sets uploadType to 3, 4, 5 or 6, shows that slot's tip and opens
 * chooseDialog. onItemClick then launches PictureSelector for the camera or the gallery.
 * onActivityResult, on RESULT_OK only, puts the cropped path in the slot's field and in imagePath
 * and imageType, then redraws all four slots. The menu item sends the latest image alone or all
 * four paths, as the "isAll" extra decides. The presenter and chooseDialog must exist before
 * clicks reach them. onSaveSuccess and onRefreshDone close the screen.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.certification.CertificationProviderModule;
import com.talvirio.liebang.feature.mine.certification.DaggerCertificationInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 上传工作经历证明材料
 */

public class UploadWorkActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        ActionSheet.OnSheetCancelListener, ItemClickListener, ResumeContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_all)
    LinearLayout mViewAll;
    @BindView(R.id.btn_upload_work_mp)
    ImageView mBtnUploadWorkMp;
    @BindView(R.id.view_tip_mp)
    LinearLayout mViewTipMp;
    @BindView(R.id.btn_upload_work_zzzm)
    ImageView mBtnUploadWorkZzzm;
    @BindView(R.id.view_tip_zzzm)
    LinearLayout mViewTipZzzm;
    @BindView(R.id.btn_upload_work_yyzz)
    ImageView mBtnUploadWorkYyzz;
    @BindView(R.id.view_tip_yyzz)
    LinearLayout mViewTipYyzz;
    @BindView(R.id.btn_upload_work_gp)
    ImageView mBtnUploadWorkGp;
    @BindView(R.id.view_tip_gp)
    LinearLayout mViewTipGp;
    /**
     * Built once in setListeners. onViewClicked shows it, and onItemClick, onCancel and onDestroy
     * dismiss it.
     */
    private ActionSheet chooseDialog;
    /**
     * Replaced by each successful pick and passed to the next launch through selectionMedia.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Inject
    ResumeContract.Presenter presenter;
    /**
     * Read from the "works_imgs" extra in initViews. Its images are only drawn, never copied into
     * the four path fields.
     */
    WorkBo work;
    /**
     * 3, 4, 5 and 6 select the mBtnUploadWorkMp, Zzzm, Yyzz and Gp slots. The initial 1 matches no
     * case in onActivityResult.
     */
    private int uploadType = 1;
    /**
     * Replaced in initViews by the "work_id" extra, which is null if absent, and passed first to
     * both presenter calls.
     */
    private String workId = "";
    /**
     * From the "isAll" extra. It chooses the save menu, saveWorkHistory and a plain finish, over
     * the commit menu, saveBasicInfo and the success screen.
     */
    private boolean viewAll = false;
    /**
     * Slot 3 fills businessCardPath, 4 employmentCertPath, 5 licensePath and 6 workCardPath, yet
     * saveBasicInfo takes them in the order employmentCertPath, licensePath, workCardPath,
     * businessCardPath. Each stays null until its slot is picked on this screen.
     */
    private String employmentCertPath;
    private String licensePath;
    private String workCardPath;
    private String businessCardPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_work;
    }

    @Override
    protected void initData() {
        // Fills the @Inject presenter field that onMenuItemClick calls.
        DaggerCertificationInjector.builder()
                .certificationProviderModule(new CertificationProviderModule(this))
                .build()
                .injectUploadWork(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "上传证明材料", true, true);
        mToolbar.setOnMenuItemClickListener(this);
        // Position 0 opens the camera and position 1 the gallery in onItemClick.
        String[] otherButtonTitles = new String[]{"拍照", "从手机相册选择"};
        chooseDialog = new ActionSheet(this, otherButtonTitles, null);
        chooseDialog.setTitleVisible(false);
        chooseDialog.setOnItemClickListener(this);
        chooseDialog.setOnSheetCancelListener(this);
    }

    @Override
    protected void initViews() {
        workId = getIntent().getStringExtra("work_id");
        work = (WorkBo) getIntent().getSerializableExtra("works_imgs");
        viewAll = getIntent().getBooleanExtra("isAll", false);
        // Each non-empty image is shown in its slot. Empty ones keep their layout images.
        if (work != null) {
            // Zzzm shows the certificate image, Yyzz the license image, Gp the work card image and
            // Mp the visiting image.
            if (!TextUtils.isEmpty(work.getCertificateImage())) {
                Glide.with(this).load(work.getCertificateImage()).into
                        (mBtnUploadWorkZzzm);
            }
            if (!TextUtils.isEmpty(work.getLicenseImage())) {
                FrameworkConfig.getServiceRegistry().loadImage(work.getLicenseImage(), mBtnUploadWorkYyzz);
                Glide.with(this).load(work.getLicenseImage()).into
                        (mBtnUploadWorkYyzz);
            }
            if (!TextUtils.isEmpty(work.getWorkCardImage())) {
                Glide.with(this).load(work.getWorkCardImage()).into
                        (mBtnUploadWorkGp);

            }
            if (!TextUtils.isEmpty(work.getVisitingImage())) {
                Glide.with(this).load(work.getVisitingImage()).into
                        (mBtnUploadWorkMp);
            }
        }
        mToolbar.inflateMenu(viewAll ? R.menu.menu_save
                : R.menu.menu_commit);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All four tips are hidden before the picker opens, whichever slot showed one.
        mViewTipMp.setVisibility(View.GONE);
        mViewTipZzzm.setVisibility(View.GONE);
        mViewTipYyzz.setVisibility(View.GONE);
        mViewTipGp.setVisibility(View.GONE);
        // The camera returns with request code 0 and the gallery with 999, and onActivityResult
        // handles both alike.
        switch (position) {
            case 0:
                // 单独拍照
                PictureSelector.create(UploadWorkActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(true)
                        .enableCrop(true)// 是否裁剪 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .forResult(0);
                break;
            case 1:
                // 从相册选择
                PictureSelector.create(UploadWorkActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(true)
                        .enableCrop(true)
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .forResult(999);
                break;

        }

        // A position other than 0 or 1 launches nothing but still closes the sheet.
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
    }

    /**
     * Null until the first pick, so a viewAll save before any pick passes a null path.
     */
    private String imagePath;
    /**
     * The slot of imagePath; a viewAll save before any pick sends "1".
     */
    private int imageType = 1;

    /**
     * Example: tapping mBtnUploadWorkYyzz sets uploadType to 5 and shows mViewTipYyzz. A
     * successful pick then stores its cut path in licensePath and sets imageType to 5.
     */
    @OnClick({R.id.btn_upload_work_mp, R.id.btn_upload_work_zzzm, R.id.btn_upload_work_yyzz,
            R.id.btn_upload_work_gp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_work_mp:
                uploadType = 3;
                mViewTipMp.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_upload_work_zzzm:
                uploadType = 4;
                mViewTipZzzm.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_upload_work_yyzz:
                uploadType = 5;
                mViewTipYyzz.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_upload_work_gp:
                uploadType = 6;
                mViewTipGp.setVisibility(View.VISIBLE);
                break;
        }
        // Relies on chooseDialog from setListeners being non-null.
        chooseDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-open sheet when the activity goes away.
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling hides every tip and leaves uploadType and all paths as they were.
        mViewTipMp.setVisibility(View.GONE);
        mViewTipZzzm.setVisibility(View.GONE);
        mViewTipYyzz.setVisibility(View.GONE);
        mViewTipGp.setVisibility(View.GONE);
        chooseDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a backed-out picker, skip everything below, so
        // paths and images stay as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                    case 999:
                        // 图片选择结果回调
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        // Cases 3 to 5 keep the last item's cut path and case 6 keeps the first.
                        // Under single selection these are the same item. An empty result leaves
                        // every path unchanged.
                        switch (uploadType) {
                            // 名片
                            case 3:
                                // A second pick for the same slot overwrites its path, so only the
                                // newest image per slot is kept.
                                for (int i = 0; i < selectedMedia.size(); i++) {
                                    businessCardPath = selectedMedia.get(i).getCutPath();
                                    imagePath = businessCardPath;
                                    imageType = 3;
                                }
                                break;
                            // 在职证明
                            case 4:
                                for (int i = 0; i < selectedMedia.size(); i++) {
                                    employmentCertPath = selectedMedia.get(i).getCutPath();
                                    imagePath = employmentCertPath;
                                    imageType = 4;
                                }
                                break;
                            // 营业执照
                            case 5:
                                for (int i = 0; i < selectedMedia.size(); i++) {
                                    licensePath = selectedMedia.get(i).getCutPath();
                                    imagePath = licensePath;
                                    imageType = 5;
                                }

                                break;
                            // 工牌
                            case 6:
                                // The size check guards the direct read of index 0, which would
                                // throw on an empty list.
                                if (selectedMedia.size() > 0) {
                                    workCardPath = selectedMedia.get(0).getCutPath();
                                    imagePath = workCardPath;
                                    imageType = 6;
                                }
                                break;

                        }

                        // Each slot shows its path or falls back to its placeholder drawable.
                        // imagePath and imageType follow the latest picked image.
                        if (!TextUtils.isEmpty(businessCardPath)) {
                            // The redraw runs on every handled result, so a slot with no path
                            // picked here gets its placeholder, replacing an image drawn from
                            // "works_imgs" in initViews.
                            Glide.with(this).load(businessCardPath).into(mBtnUploadWorkMp);
                        } else {
                            FrameworkConfig.getServiceRegistry().loadImage
                                    (R.drawable.img_mingpiancailiao, mBtnUploadWorkMp);
                        }
                        if (!TextUtils.isEmpty(employmentCertPath)) {
                            Glide.with(this).load(employmentCertPath).into(mBtnUploadWorkZzzm);
                        } else {
                            FrameworkConfig.getServiceRegistry().loadImage
                                    (R.drawable.img_zaizhizzhengming, mBtnUploadWorkZzzm);
                        }
                        if (!TextUtils.isEmpty(licensePath)) {
                            Glide.with(this).load(licensePath).into(mBtnUploadWorkYyzz);
                        } else {
                            FrameworkConfig.getServiceRegistry().loadImage
                                    (R.drawable.img_yingyezhizhao, mBtnUploadWorkYyzz);
                        }
                        if (!TextUtils.isEmpty(workCardPath)) {
                            Glide.with(this).load(workCardPath).into(mBtnUploadWorkGp);
                        } else {
                            FrameworkConfig.getServiceRegistry().loadImage
                                    (R.drawable.img_gongpai, mBtnUploadWorkGp);
                        }
                        break;

                }

                break;
        }
    }


    /**
     * Example: after picks for slot 3 and then slot 5, imageType is 5 and imagePath equals
     * licensePath, so a viewAll save sends "5" and that path alone. The type goes out as its
     * decimal string.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With viewAll, only the latest image and its type are saved. Otherwise all four paths are
        // sent.
        if (viewAll)
            presenter.saveWorkHistory(workId, imageType + "", imagePath);
        else presenter. saveBasicInfo(workId,  employmentCertPath,  licensePath,  workCardPath,  businessCardPath);
        // Returning false reports the menu click as not consumed.
        return false;
    }


    /**
     * The detail and list callbacks of View2 have empty bodies on this screen.
     */
    @Override
    public void showWork(WorkBo bo) {

    }

    @Override
    public void showUserCard(UserCardBo bo) {

    }

    @Override
    public void showEducation(EducationBo bo) {

    }

    @Override
    public void onSaveSuccess() {
        // Without viewAll, CommitSuccessActivity opens with the current date under the "date"
        // extra, formatted by DATE_PATTERN, before this screen closes.
        if (viewAll) {
            finish();
        } else {
            Intent intent = new Intent(this, CommitSuccessActivity.class);
            intent.putExtra("date", DateUtils2.getCurrentDate(DateUtils2.DATE_PATTERN));
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void showMessage(String msg) {
        // Messages show through showTip here, where UploadEduActivity uses showToast.
        showTip(msg);
    }

    @Override
    public void showWorkList(List<WorkBo> boList) {

    }

    @Override
    public void showEducationList(List<EducationBo> list) {

    }

    @Override
    public void onRefreshDone() {
        // Shows a confirmation tip and closes the screen.
        showTip("保存成功 ");
        finish();
    }

    @Override
    public void showAuthState(AuthStateBo bo) {

    }
}
