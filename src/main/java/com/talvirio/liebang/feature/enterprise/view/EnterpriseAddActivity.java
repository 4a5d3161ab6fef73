/*
 * Edits one enterprise section, a text plus a limited set of images, and hands both back to the
 * activity that started it. The "type" extra picks the title, hint and image limit: 1 allows 2
 * images, 2 allows 4, and any other value allows 1. Tapping the add tile opens an ActionSheet to
 * choose camera or gallery, the picker returns through onActivityResult, and its list replaces
 * selectedMedia and the adapter's data. The save menu item requires at least one image and
 * non-blank text, then returns them under "imgs" and "text" with result code 2. setListeners
 * creates imageAdapter, which initViews then dereferences, so setListeners must run first.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.feature.enterprise.view.adapter.MediaGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAddActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ItemClickListener, MediaGridAdapter.OnItemClickListener, MediaGridAdapter.OnAddClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_imgs)
    RecyclerView mRvImgs;
    @BindView(R.id.edt_enterprise_info)
    EditText mEdtEnterpriseInfo;
    /**
     * The current selection, shared by the grid adapter, the full-screen preview and the picker's
     * preselection; it is replaced as a whole, never modified in place.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    MediaGridAdapter imageAdapter;
    ActionSheet actionDialog = null;
    /**
     * Image limits per section: company 2, product 4, recruitment 1.
     */
    private int companyMaxImages = 2;
    private int productMaxImages = 4;
    private int recruitMaxImages = 1;
    /**
     * 1 selects the company section, 2 the product section, and any other value, including the
     * default 0, the recruitment section.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_add;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // type is read here, before initAdapter, because the adapter's limit depends on it.
        type = getIntent().getIntExtra("type", 0);
        initAdapter();
        mToolbar.inflateMenu(R.menu.menu_save);
        // The nested ternary maps 1 to the company title, 2 to the product title and everything
        // else to the recruitment title; the hint below follows the same mapping.
        setupToolbar(mToolbar, type == 1 ? "公司信息" : type == 2 ? "产品服务" : "招聘", true, true);
        mEdtEnterpriseInfo.setHint(type == 1 ? "公司简介（最多2000字）" : type == 2 ? "产品服务（最多2000字）" : "招聘（最多2000字）");
    }

    @Override
    protected void initViews() {
        // Replaces the initial empty list; it becomes null when no "imgs" extra was sent, while
        // the adapter keeps the empty list it was given in initAdapter.
        selectedMedia = getIntent().getParcelableArrayListExtra("imgs");
        if (selectedMedia != null && selectedMedia.size() > 0) {
            imageAdapter.setMedias(selectedMedia);
        }
        String text = getIntent().getStringExtra("text");
        mEdtEnterpriseInfo.setText(text);
    }

    @Override
    protected void loadData() {
        // The save item only reacts once loadData has attached this listener.
        mToolbar.setOnMenuItemClickListener(this);
    }

    private void initAdapter() {
        // Three thumbnails per row.
        mRvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new MediaGridAdapter(this, this);
        imageAdapter.setMedias(selectedMedia);
        // Same per-type limit the picker uses, e.g. type 2 gives 4 slots.
        imageAdapter.setMaxSelectNum(type == 1 ? companyMaxImages : type == 2 ? productMaxImages : recruitMaxImages);
        mRvImgs.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onAddClick() {
        showImageSourceDialog();
    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens the preview at the tapped index over the current selectedMedia.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style1)
                .openExternalPreview(position, selectedMedia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode != RESULT_OK) {
            return;
        }
        // The returned list replaces the old selection rather than being appended to it.
        selectedMedia = PictureSelector.obtainMultipleResult(data);
        // The adapter gets the new list reference before the grid is redrawn.
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * show select image dialog
     */
    private void showImageSourceDialog() {
        String[] items = new String[]{"拍照", "从相册选择"};
        // Item 0 opens the camera and item 1 the gallery; onItemClick relies on this order.
        actionDialog = new ActionSheet(this, items, null);
        actionDialog.cancelable(false).setCancelTextSize(14.5f);
        // The sheet is not cancelable, so this cancel button is its only way to close without
        // choosing.
        actionDialog.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                actionDialog.dismiss();
            }
        });
        actionDialog.show();
        actionDialog.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes the sheet before the picker opens over this activity.
        actionDialog.dismiss();
        // Both branches use selectionMode(PictureConfig.MULTIPLE) and request code 6. Only the camera or gallery source
        // differs.
        switch (position) {
            case 0://拍照
                // maxSelectNum repeats the per-type limit, and selectionMedia preloads the current
                // images so the picker starts from them.
                PictureSelector.create(EnterpriseAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(type == 1 ? companyMaxImages : type == 2 ? productMaxImages : recruitMaxImages)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .selectionMedia(selectedMedia)
                        .scaleEnabled(true)
                        .forResult(6);
                break;
            case 1: //从相册中选择
                // Same settings as the camera branch; isCamera(false) leaves the camera tile out
                // of the gallery grid.
                PictureSelector.create(EnterpriseAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(type == 1 ? companyMaxImages : type == 2 ? productMaxImages : recruitMaxImages)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .selectionMedia(selectedMedia)
                        .scaleEnabled(true)
                        .forResult(6);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Images are checked before text, so an empty selection shows the image prompt even when
        // the text is also empty.
        if (selectedMedia != null && !selectedMedia.isEmpty()) {
            // Trimming means whitespace-only text counts as missing.
            if (TextUtils.isEmpty(mEdtEnterpriseInfo.getText().toString().trim())) {
                showToast(String.format("请输入%s", type == 1 ? "公司信息" : type == 2 ? "产品服务" : "招聘"));
            } else {
                Intent intent = new Intent();
                // The cast requires selectedMedia to be an ArrayList; any other List type throws
                // ClassCastException here.
                intent.putParcelableArrayListExtra("imgs", (ArrayList<LocalMedia>) selectedMedia);
                intent.putExtra("text", mEdtEnterpriseInfo.getText().toString().trim());
                // Result code 2 rather than RESULT_OK, so the caller must test for 2 to read
                // "imgs" and "text".
                setResult(2, intent);
                this.finish();
                // The success path returns false after finishing; both prompt paths fall through
                // to return true.
                return false;
            }
        } else {
            showToast("请选择图片");
        }
        return true;
    }
}
