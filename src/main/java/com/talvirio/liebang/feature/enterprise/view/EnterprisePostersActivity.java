/*
 * Shows a company poster built from an OrganizationBo passed in the intent, plus the current
 * user's details and a QR code for a share string. initViews reads the intent extras, calls
 * fillCard and draws the QR code. fillCard fills the company views and then subscribes to an
 * asynchronous user-info request whose result goes to fillUserData. The save button calls
 * savePoster, which snapshots the poster layout's drawing cache, passes it through applyAlpha and
 * hands it to savePicture. savePicture writes a JPEG to external storage and registers it with the
 * media store.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ScreenUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.QrCodeUtils;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EnterprisePostersActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_share_bg)
    ImageView mIvShareBg;
    @BindView(R.id.tv_ai_card_name)
    TextView mTvAiCardName;
    @BindView(R.id.tv_ai_card_full_name)
    TextView mTvAiCardFullName;
    @BindView(R.id.tv_ai_card_logo)
    ImageView mTvAiCardLogo;
    @BindView(R.id.tv_ai_card_address)
    TextView mTvAiCardAddress;
    @BindView(R.id.tv_ai_card_staff)
    TextView mTvAiCardStaff;
    @BindView(R.id.tv_ai_card_industry)
    TextView mTvAiCardIndustry;
    @BindView(R.id.tv_ai_card_phone)
    TextView mTvAiCardPhone;
    @BindView(R.id.tv_ai_card_website)
    TextView mTvAiCardWebsite;
    @BindView(R.id.iv_share_head)
    ImageView mIvShareHead;
    @BindView(R.id.tv_share_name)
    TextView mTvShareName;
    @BindView(R.id.tv_share_position)
    TextView mTvSharePosition;
    @BindView(R.id.iv_share_qrcode)
    ImageView mIvShareQrcode;
    @BindView(R.id.view_poster)
    LinearLayout mViewPoster;
    @BindView(R.id.iv_share_basic)
    ImageView mIvShareBasic;
    @BindView(R.id.iv_share_enterprise)
    ImageView mIvShareEnterprise;
    @BindView(R.id.tv_ai_card_people_num)
    TextView tv_ai_card_people_num;
    @BindView(R.id.iv_card_v)
    ImageView ivCardV;

    /**
     * Text encoded into the QR code, read from the "share" intent extra.
     */
    private String shareContent; //传递分享内容
    private Handler handler;
    /**
     * Company shown on the poster, read from the "info" extra; it stays null when the extra is
     * missing.
     */
    OrganizationBo organization;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_posters;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // Sets the toolbar title and flags; mToolbar is already bound when this runs, because the
        // framework calls it after binding.
        setupToolbar(mToolbar,"企业海报",true,true);
    }

    @Override
    protected void initViews() {

        // When the extra is absent, the card views keep their layout defaults and no user-info
        // request is made, since that request starts inside fillCard.
        organization = (OrganizationBo) getIntent().getSerializableExtra("info");
        if (organization != null){
            fillCard(organization);
        }

        shareContent = getIntent().getStringExtra("share");
        Bitmap logo = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_launcher);
        // Builds a 105 dp square bitmap from shareContent with the launcher icon passed as the
        // logo; dpToPx converts the size to pixels for this screen.
        Bitmap bitmap = QrCodeUtils.createQrCode(shareContent,
                ScreenUtils.dpToPx(105.0F), ScreenUtils.dpToPx(105.0F), "UTF-8", "H", "1", Color.BLACK,
                Color.WHITE, logo, 0.2F);
        mIvShareQrcode.setImageBitmap(bitmap);
    }

    private void fillCard(OrganizationBo organization) {

        // Only status 1 shows the ivCardV badge; any other value hides it and frees its space.
        if (organization.getStatus() == 1){
            ivCardV.setVisibility(View.VISIBLE);
        }else {
            ivCardV.setVisibility(View.GONE);
        }

        FrameworkConfig.getServiceRegistry().loadImage(organization.getBackground(), mIvShareBg);
        // Each text field shows an empty string when its source is empty; otherwise it shows a
        // label prefix followed by the value.
        mTvAiCardName.setText(TextUtils.isEmpty(organization.getCompanyAbbreviation()) ? "" : organization.getCompanyAbbreviation());
        mTvAiCardFullName.setText(TextUtils.isEmpty(organization.getFullName()) ? "" : organization.getFullName());
        FrameworkConfig.getServiceRegistry().loadImage((Object) organization.getCompanyLogo(), mTvAiCardLogo);
        // The label goes only with the city, and the region is appended with no separator: city
        // "A" and region "B" give the label plus "AB", while an empty city with region "B" gives
        // just "B".
        mTvAiCardAddress.setText((TextUtils.isEmpty(organization.getCity()) ? "" : "地址：" + organization.getCity()) + (TextUtils.isEmpty(organization.getRegion()) ? "" : organization.getRegion()));
        mTvAiCardStaff.setText(TextUtils.isEmpty(organization.getFinancingStatus()) ? "" : "融资状态：" + organization.getFinancingStatus());
        tv_ai_card_people_num.setText(TextUtils.isEmpty(organization.getPersonnelScale()) ? "" : "人员规模：" + organization.getPersonnelScale());
        mTvAiCardIndustry.setText(TextUtils.isEmpty(organization.getIndustry()) ? "" : "所处行业：" + organization.getIndustry());
        mTvAiCardPhone.setText(TextUtils.isEmpty(organization.getCompanyPelephone()) ? "" : "电话：" + organization.getCompanyPelephone());
        mTvAiCardWebsite.setText(TextUtils.isEmpty(organization.getOfficialWebsite()) ? "" : "官网：" + organization.getOfficialWebsite());

        // The request runs on the schedulers chosen by applySchedulers, so the poster shows
        // company data first and the user section fills in when the response arrives.
        FrameworkConfig.getDataRepository().create(UserService.class)
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The stream is typed as Object, so each emitted item is cast to
                        // UserDataBo before use; any other type would throw here.
                        UserDataBo userData =(UserDataBo) o;
                        fillUserData(userData);
                    }

                    // Errors and completion leave the user section as it is.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fillUserData(UserDataBo s) {
        FrameworkConfig.getServiceRegistry().loadImage((Object) s.getUserHead(), mIvShareHead);
        mTvShareName.setText(s.getUserName());
        // Falls back to the placeholder text only when company plus position is empty, for example
        // when both are empty strings.
        mTvSharePosition.setText(TextUtils.isEmpty(s.getCompany() + s.getPosition()) ? "未完善公司和职位信息" : s.getCompany() + s.getPosition());
        // Each badge is shown only when its flag equals 1; any other value hides it.
        mIvShareBasic.setVisibility(s.getIsBasic() == 1 ? View.VISIBLE : View.GONE);
        mIvShareEnterprise.setVisibility(s.getIsOccupation()== 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_share_save)
    public void onViewClicked() {
        // Bound to btn_share_save; the save runs on the whole poster layout, not on the visible
        // screen.
        savePoster(mViewPoster);
    }

    private void savePoster(final LinearLayout layout) {
        // The drawing cache must be enabled and built before getDrawingCache can return a bitmap
        // of the layout.
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        // A Handler created here uses the looper of the calling thread, which is the UI thread for
        // a click, so run executes there 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取视图的“缓存图像”
                Bitmap bitmap = layout.getDrawingCache();
                // applyAlpha copies the pixels into a new bitmap, so the cache can be destroyed
                // afterwards without affecting the saved image; a null cache passes null, which
                // savePicture only logs.
                savePicture(bitmap == null ? null : applyAlpha(bitmap,100), "zzp_sale.jpg");
                layout.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * 保存图片
     */
    public void savePicture(Bitmap bm, String fileName) {
        LogUtils.log("dev", "savePicture: ------------------------");
        if (bm == null) {
            LogUtils.log("dev", "savePicture: ------------------图片为空------");
            return;
        }
        // The file goes in a "zzp_sale" folder at the external storage root, and the fixed name
        // means each save overwrites the previous poster.
        File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(foder, fileName);
        BufferedOutputStream bos = null;
        try {
            if(!myCaptureFile.exists()){
                myCaptureFile.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // Encodes as JPEG at quality 90; JPEG keeps no alpha channel.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the method returns before the media store step, so no success
            // toast appears.
            return;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //解决图库不显示问题
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, myCaptureFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Deletes any existing media store row for this path before inserting, so repeated saves
        // to the same fixed file name do not pile up duplicate entries.
        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{myCaptureFile.getAbsolutePath()});
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //发送广播，通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));

        ToastUtils.showShort("保存成功");
    }

    /**
     * bitmap 透明度
     */
    public static Bitmap applyAlpha(Bitmap bmp, int alpha) {
        // Copies every pixel into one int array sized width times height, each entry holding an
        // ARGB colour.
        int[] argb = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // Converts a percentage to a 0–255 alpha with integer arithmetic: 100 gives 255, 50 gives
        // 127.
        alpha = alpha * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // Keeps the RGB bits and replaces the top byte with the new alpha, so every pixel gets
            // the same alpha whatever it had before.
            argb[i] = (alpha << 24) | (argb[i] & 0x00FFFFFF);//透明率取值设置。
        }
        // Returns a new ARGB_8888 bitmap built from the array; the bitmap passed in is not
        // modified.
        bmp = Bitmap.createBitmap(argb, bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        return bmp;
    }
}
