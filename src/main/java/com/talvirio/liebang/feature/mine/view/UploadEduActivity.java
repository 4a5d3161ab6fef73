/*
 * Lets the user attach a degree image and a diploma image to one education entry and pass them to
 * the injected presenter. Tapping a slot image stores its slot in uploadType, shows its tip and
 * opens chooseDialog. onItemClick then launches PictureSelector for the camera or the gallery.
 * onActivityResult puts the cropped path in that slot's field and in imagePath and imageType, then
 * redraws both slots. The menu item sends the latest image alone or both paths, as the "isAll"
 * extra decides. initData must inject the presenter and setListeners must build chooseDialog
 * before clicks reach them. onSaveSuccess and onRefreshDone close the screen.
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
 * 上传毕业证 学位证 统一上传
 */

public class UploadEduActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ActionSheet
        .OnSheetCancelListener, ItemClickListener, ResumeContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_all)
    LinearLayout mViewAll;
    @BindView(R.id.btn_upload_edu_xwz)
    ImageView mBtnUploadEduXwz;
    @BindView(R.id.btn_upload_edu_byz)
    ImageView mBtnUploadEduByz;
    @BindView(R.id.view_tip_xwz)
    LinearLayout mViewTipXwz;
    @BindView(R.id.view_tip_byz)
    LinearLayout mViewTipByz;
    /**
     * Built once in setListeners. onViewClicked shows it, and onItemClick, onCancel and onDestroy
     * dismiss it if it is still showing.
     */
    private ActionSheet chooseDialog;

    /**
     * Replaced by each picker result in onActivityResult and handed to the next launch through
     * selectionMedia.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Read from the "isAll" extra. It picks the save menu over the commit menu, saveWorkHistory
     * over saveContact, and a plain finish over the success screen.
     */
    private boolean viewAll = false;
    /**
     * 1 selects the degree slot (degreePath, mBtnUploadEduXwz) and 2 the diploma slot
     * (diplomaPath, mBtnUploadEduByz). onViewClicked sets it and the picker result reads it.
     */
    private int uploadType = 1;

    @Inject
    ResumeContract.Presenter presenter;
    private EducationBo education;
    /**
     * Overwritten in initViews by the "edu_id" extra, which is null when the intent lacks it, and
     * passed first to either presenter call.
     */
    private String eduId = "";
    /**
     * Each pick fills its own slot and keeps the other.
     */
    private String degreePath;
    /**
     * Null until slot 2 is picked on this screen. Images from the "edu_imgs" extra are only drawn,
     * so a commit without a new pick passes null here to saveContact.
     */
    private String diplomaPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_education;
    }

    @Override
    protected void initData() {
        // Fills the @Inject presenter field, which onMenuItemClick dereferences.
        DaggerCertificationInjector.builder()
                .certificationProviderModule(new CertificationProviderModule(this))
                .build()
                .injectUploadEdu(this);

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
        eduId = getIntent().getStringExtra("edu_id");
        // A missing extra leaves education null, and both slots keep their layout images.
        education = (EducationBo) getIntent().getSerializableExtra("edu_imgs");
        viewAll = getIntent().getBooleanExtra("isAll", false);
        if (education != null) {
            if (!TextUtils.isEmpty(education.getDiplomaImage())) {
                Glide.with(this).load(education.getDiplomaImage()).into
                        (mBtnUploadEduByz);
            }
            if (!TextUtils.isEmpty(education.getDegreeImage())) {
                Glide.with(this).load(education.getDegreeImage()).into
                        (mBtnUploadEduXwz);
            }
        }
        mToolbar.inflateMenu(viewAll ? R.menu.menu_save
                : R.menu.menu_commit);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hides whichever tip onViewClicked showed, before the picker opens.
        mViewTipXwz.setVisibility(View.GONE);
        mViewTipByz.setVisibility(View.GONE);
        // Camera results come back with request code 0 and gallery results with 999, and
        // onActivityResult treats both the same way.
        switch (position) {
            case 0:
                // 单独拍照
                PictureSelector.create(UploadEduActivity.this)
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
                        .selectionMedia(selectedMedia)
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .forResult(0);
                break;
            case 1:
                // 从相册选择
                PictureSelector.create(UploadEduActivity.this)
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

        // The sheet closes after the picker launch. A position other than 0 or 1 launches nothing
        // but still closes it.
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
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
        // Cancelling the sheet hides both tips and leaves uploadType and every path unchanged.
        mViewTipXwz.setVisibility(View.GONE);
        mViewTipByz.setVisibility(View.GONE);

        chooseDialog.dismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 0 and 999 from onItemClick are handled. uploadType, set by the last
        // slot tap, decides which slot the result fills.
        switch (requestCode) {
            case 0:
            case 999:
                // 图片选择结果回调

                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // The loop keeps the cut path of the last item, which is the only item under
                // single selection. An empty result leaves both slots as they were.
                switch (uploadType) {
                    // 学位证
                    case 1:
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            degreePath = selectedMedia.get(i).getCutPath();
                            imagePath = degreePath;
                            imageType = 1;
                        }
                        break;
                    // 毕业证
                    case 2:
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            diplomaPath = selectedMedia.get(i).getCutPath();
                            imagePath = diplomaPath;
                            imageType = 2;
                        }
                        break;

                }

                // An empty slot falls back to its placeholder drawable. imagePath and imageType
                // follow the latest picked image.
                if (!TextUtils.isEmpty(degreePath)) {
                    // The redraw runs on every handled result, so a slot with no path picked here
                    // gets its placeholder, replacing an image drawn from "edu_imgs" in initViews.
                    Glide.with(this).load(degreePath).into(mBtnUploadEduXwz);
                } else {

                    FrameworkConfig.getServiceRegistry().loadImage
                            (R.drawable.img_xueweizheng, mBtnUploadEduXwz);

                }
                if (!TextUtils.isEmpty(diplomaPath)) {
                    Glide.with(this).load(diplomaPath).into(mBtnUploadEduByz);
                } else {
                    FrameworkConfig.getServiceRegistry().loadImage
                            (R.drawable.img_biyezheng, mBtnUploadEduByz);

                }

                break;
        }
    }

    /**
     * Starts empty, so a viewAll save before any pick sends an empty path with type "1".
     */
    private String imagePath="";
    private int imageType = 1;
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With viewAll, only the latest image and its type are saved. Otherwise both paths are
        // sent.
        if (viewAll)
        presenter.saveWorkHistory(eduId, imageType + "", imagePath);
            else presenter.saveContact(eduId, diplomaPath, degreePath);

        // Returning false reports the menu click as not consumed.
        return false;
    }


    /**
     * Example: tapping mBtnUploadEduByz sets uploadType to 2 and shows mViewTipByz. A later pick
     * then fills diplomaPath and sets imageType to 2.
     */
    @OnClick({R.id.btn_upload_edu_xwz, R.id.btn_upload_edu_byz})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // 拍摄学位证
            case R.id.btn_upload_edu_xwz:
                uploadType = 1;
                mViewTipXwz.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_upload_edu_byz:
                uploadType = 2;
                mViewTipByz.setVisibility(View.VISIBLE);
                break;
        }
        // Needs chooseDialog from setListeners to be non-null, or this throws
        // NullPointerException.
        chooseDialog.show();
    }

    /**
     * This screen does not use the detail and list callbacks of View2, so they have empty bodies.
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
        // Without viewAll, CommitSuccessActivity opens with the current date formatted by
        // DATE_PATTERN under the "date" extra, and this screen closes. With viewAll, it only
        // closes.
        if (viewAll){
            finish();
        }else {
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
        showToast(msg);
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
