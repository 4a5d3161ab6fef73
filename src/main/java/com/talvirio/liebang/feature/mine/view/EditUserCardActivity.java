/*
 * Edits the user's business card. The Dagger-injected presenter loads the card and returns it
 * through showUserCard, which fills the form. At the same time, a background thread parses the
 * province.json asset for the region picker, which stays blocked until dataReady is set. The
 * avatar comes from an action sheet that opens PictureSelector's camera or gallery, labels come
 * back from ClassifyActivity, and both results arrive in onActivityResult. Saving passes every
 * field to presenter.saveUserInfo; when the presenter then calls hideUserDataLoading, the picked
 * region is stored and the screen closes.
 */
package com.talvirio.liebang.feature.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baiiu.filter.ClassifyBo;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.CommonPrefs;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.AssetJsonReader;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.JsonBean;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserInfoComponent;
import com.talvirio.liebang.feature.mine.di3.UserInfoModule;
import com.talvirio.liebang.framework.StaticData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class EditUserCardActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ItemClickListener, UserCenterContract.View2 {

    /**
     * Request code shared by the camera and gallery paths; the label screen uses the literal 6
     * instead.
     */
    private static final int REQUEST_PICK_AVATAR = 1;
    /**
     * Last PictureSelector result, passed back as the preselection the next time the selector
     * opens.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Cropped image path of the chosen avatar; it stays null until a pick succeeds and is passed
     * to saveUserInfo as is.
     */
    private String avatarPath;

    @Inject
    UserCenterContract.Presenter presenter;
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
    EditText mTvUserMobile;
    @BindView(R.id.tv_user_email)
    EditText mTvUserEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_card;
    }

    @Override
    protected void initData() {
        // The module receives this activity, which is the View2 that the presenter calls back.
        DaggerUserInfoComponent.builder().userInfoModule(new UserInfoModule(this)).build().inject(this);

    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_save);
        setupToolbar(mToolbar, "编辑名片信息", true, true);
        mToolbar.setOnMenuItemClickListener(this);
        // An empty saved value splits into a single element, so showCityPicker keeps 0,0,0. This
        // key differs from the one EditOtherActivity uses, so each screen remembers its own
        // position.
        savedCityParts = CommonPrefs.getInstance(this).getString("selectcity", "").split(",");

        // Order matters: onItemClick treats position 0 as camera and 1 as gallery.
        String[] selections = new String[]{"拍照", "从相册选择"};
        photoChoiceDialog = new ActionSheet(this, selections, null);
        photoChoiceDialog.setTitle("选择方式").setTitleSize(14.5f);
        // Cancelling only dismisses the sheet; no selector is opened.
        photoChoiceDialog.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                photoChoiceDialog.dismiss();
            }
        });
        photoChoiceDialog.setOnItemClickListener(this);

    }

    @Override
    protected void initViews() {
        // Loading the card and parsing regions run at the same time, and either can finish first;
        // the form is filled only when showUserCard arrives.
        presenter.loadUserData();
        handler.sendEmptyMessage(MSG_START_PARSE);

    }

    @OnClick({2131689775, 2131689778, 2131689781, 2131689784, 2131689787, 2131689790, 2131689793, 2131689797})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_touxiang:
                if (photoChoiceDialog != null) {
                    photoChoiceDialog.show();
                }
                break;
            case R.id.btn_edit_biaoqian:
                Intent intent = new Intent(this, ClassifyActivity.class);
                // The current labels go along as the preselection; they come from the loaded card
                // or the last label result, and may be null.
                intent.putExtra("classify", selectedLabels);
                intent.putExtra("isSelect", true);
                // The result comes back to onActivityResult under request code 6.
                startActivityForResult(intent, 6);

                break;
            case R.id.btn_edit_diqu:
                if (dataReady) {
                    showCityPicker();
                } else {
                    ToastUtils.showShort("Please waiting until the data is parsed");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Picker position, reloaded from "selectcity" each time the picker opens if the saved value
     * has three parts, and written back in hideUserDataLoading only if cityPicked.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    private boolean cityPicked;
    private String[] savedCityParts;

    private ActionSheet photoChoiceDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the avatar, labels and ids as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_PICK_AVATAR:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the last item's cropped path is kept. With single selection that is the
                    // one image, and an empty list leaves avatarPath unchanged.
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        avatarPath = selectedMedia.get(i).getCutPath();
                    }
                    // The preview shows the local crop at once; the path itself is passed on at
                    // the next save.
                    FrameworkConfig.getServiceRegistry().loadImage((Object) avatarPath, mIvUserHead);
                    break;
                case 6:
                    selectedLabels = data.getParcelableArrayListExtra("labels");
                    if (selectedLabels != null && selectedLabels.size() > 0) {
                        // Rebuilds both strings from scratch, names for the label text and ids for
                        // saving, then cuts each trailing comma; ids 4 and 9 give "4,9," and then
                        // "4,9".
                        labelIds = "";
                        String lablesText = "";
                        for (int i = 0; i < selectedLabels.size(); i++) {
                            lablesText += (selectedLabels.get(i).getClassify() + ",");
                            labelIds += (selectedLabels.get(i).getId() + ",");
                        }
                        labelIds = labelIds.substring(0, labelIds.length() - 1);
                        mTvUserBiaoqian.setText(lablesText.substring(0, lablesText.length() - 1));
                    } else {
                        // An empty selection clears both, so a save then sends an empty id string
                        // instead of the "===" used while no label result has arrived.
                        labelIds = "";
                        mTvUserBiaoqian.setText("");
                    }
                default:
                    break;
            }
        }

    }

    @Override
    public void showUserDataLoading() {

    }

    @Override
    public void hideUserDataLoading() {
        // When the presenter calls this, the picker position, if one was picked in this session,
        // is persisted under "selectcity" and the screen closes.
        if (cityPicked) {
            CommonPrefs.getInstance(this).putString("selectcity", provinceIndex + "," + cityIndex + "," + areaIndex);
        }
        finish();

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void showUserData(UserDataBo userDataBo) {

    }

    @Override
    public void showUserCenter(UserCenterBo userCenterBo) {

    }

    /**
     * Null until a card with labels loads or a label result returns; it is also the preselection
     * passed to ClassifyActivity.
     */
    ArrayList<ClassifyBo> selectedLabels = null;

    @Override
    public void showUserCard(UserCardBo userCardBo) {
        fillUserCard(userCardBo);

    }

    @Override
    public void showFollowResult(Boolean aBoolean) {

    }

    /**
     * A null card leaves the form empty. The label list is copied, so later label picks replace
     * selectedLabels without touching the card object. labelIds stays null here, so saving
     * straight after loading sends "===" for the labels.
     */
    private void fillUserCard(UserCardBo bo) {
        if (bo == null) {
            return;
        }
        selectedLabels = bo.getClassify() == null ? null : new ArrayList<ClassifyBo>(bo.getClassify());
        FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getUserHead(), mIvUserHead);
        mEdtUserName.setText(TextUtils.isEmpty(bo.getUserName()) ? "" : bo.getUserName());
        mEdtUserIndustry.setText(TextUtils.isEmpty(bo.getUserIndustry()) ? "" : bo.getUserIndustry());
        // An empty or null label list shows nothing; otherwise StaticData.joinClassifies builds
        // the text.
        mTvUserBiaoqian.setText(bo.getClassify() == null || bo.getClassify().size() <= 0 ? "" : StaticData.joinClassifies(bo.getClassify()));
        mTvUserCity.setText(TextUtils.isEmpty(bo.getUserWorkAddress()) ? "" : bo.getUserWorkAddress());
        mTvUserAddress.setText(TextUtils.isEmpty(bo.getUserDetailAddress()) ? "" : bo.getUserDetailAddress());
        mTvUserMobile.setText(TextUtils.isEmpty(bo.getPhone()) ? "" : bo.getPhone());
        mTvUserEmail.setText(TextUtils.isEmpty(bo.getUserEmail()) ? "" : bo.getUserEmail());

    }


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void showError(String message) {
        // The CharSequence cast selects the other showMessage overload, so errors go there rather
        // than to the empty String override above.
        showMessage((CharSequence) ("" + message));
    }

    @Override
    public void showAuthState(AuthStateBo result) {
    }


    /**
     * Opens the region picker at the saved position. Empty parts count as 0, so "5,,2" opens at
     * 5,0,2. The chosen province and city texts are joined without a separator into mTvUserCity,
     * and that text is what gets saved as the city.
     */
    private void showCityPicker() {
        if (savedCityParts != null && savedCityParts.length == 3) {
            provinceIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[0]) ? "0" : savedCityParts[0]);
            cityIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[1]) ? "0" : savedCityParts[1]);
            areaIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[2]) ? "0" : savedCityParts[2]);
        }
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceIndex = options1;
                cityIndex = options2;
                areaIndex = options3;
                cityPicked = true;
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(options2);
                mTvUserCity.setText(tx);
            }
        }).setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.div_primary))
                .setLineSpacingMultiplier(1.8f)
                .setContentTextSize(15)
                .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                .build();
        pickerView.setPicker(provinceList, cityList);
        pickerView.show();
    }

    /**
     * Assigned by the parse thread and read by the picker only after MSG_PARSE_DONE has set
     * dataReady on the main thread.
     */
    private List<JsonBean> provinceList = new ArrayList<>();

    private List<List<String>> cityList = new ArrayList<>();

    /**
     * Built alongside cityList with one entry per city, holding a single empty string for a city
     * with no areas; the picker itself receives only provinces and cities.
     */
    private List<List<List<String>>> areaList = new ArrayList<>();
    private boolean dataReady = false;

    /**
     * Runs off the main thread. Index i in provinceList, cityList and areaList refers to the same
     * province, which lets the picker's indexes find the matching label text.
     */
    private void parseCityData() {
        String cityDataStr = new AssetJsonReader().readJson(this, "province.json");
        List<JsonBean> provinceParsedList = parseJson(cityDataStr);
        provinceList = provinceParsedList;
        for (int i = 0; i < provinceParsedList.size(); i++) {
            List<String> chs = new ArrayList<>();
            List<List<String>> ds = new ArrayList<>();
            for (int j = 0; j < provinceParsedList.get(i).getCityList().size(); j++) {
                String name = provinceParsedList.get(i).getCityList().get(j).getName();
                chs.add(name);
                List<String> ls = new ArrayList<>();
                if (provinceParsedList.get(i).getCityList().get(j).getArea() == null
                        || provinceParsedList.get(i).getCityList().get(j).getArea().size() == 0) {
                    ls.add("");
                } else {
                    ls.addAll(provinceParsedList.get(i).getCityList().get(j).getArea());
                }
                ds.add(ls);
            }
            cityList.add(chs);
            areaList.add(ds);
        }
        // Also posted after a failed parse; the failure message is queued first and closes the
        // screen before this one is handled.
        handler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    /**
     * Each array element goes through Gson into a JsonBean; on any exception the failure message
     * is posted and the beans parsed so far are returned.
     */
    public List<JsonBean> parseJson(String jsonStr) {
        List<JsonBean> result = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(jsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                result.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return result;
    }

    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_PARSE_FAILED = 3;

    private Thread parseThread;

    /**
     * Bound to the looper of the thread that creates the activity, so messages from the parse
     * thread are handled there. Start creates the parse thread only once, failure toasts and
     * finishes, and done unlocks the region picker.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseCityData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_FAILED:
                    ToastUtils.showShort("Parse Failed");
                    finish();
                    break;
                case MSG_PARSE_DONE:
                    dataReady = true;
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending messages so that none is handled after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Comma-joined ids of the selected labels; null means no label result has arrived this
     * session.
     */
    private String labelIds = null;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the save item calls the presenter; every item, including save, returns false.
        if (menuItem.getItemId() == R.id.action_next) {
            // The argument order is avatar path, name, label ids, industry, city, detail address,
            // mobile and email; the city is the picker's display text.
            presenter.saveUserInfo(avatarPath, mEdtUserName.getText().toString(),
                    labelIds == null ? "===" : labelIds, mEdtUserIndustry.getText().toString(), mTvUserCity.getText().toString(),
                    mTvUserAddress.getText().toString(), mTvUserMobile.getText().toString(), mTvUserEmail.getText().toString());

        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long identifier) {
        // The sheet closes before the selector opens, whichever row was tapped.
        if (photoChoiceDialog != null) {
            photoChoiceDialog.dismiss();
        }
        switch (position) {
            case 0:
                // Camera capture with a square 1:1 crop under a circular dimmed overlay, then
                // compression; the result returns under REQUEST_PICK_AVATAR.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(true)
                        .enableCrop(true)
                        .circleDimmedLayer(true)
                        .withAspectRatio(1,1)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .selectionMedia(selectedMedia)
                        .scaleEnabled(true)
                        .forResult(REQUEST_PICK_AVATAR);
                break;
            case 1:
                // Gallery variant with the same crop and compression settings; isCamera(false)
                // leaves out the in-gallery camera entry, and the previous selection is
                // preselected.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(false)
                        .enableCrop(true)
                        .circleDimmedLayer(true)
                        .withAspectRatio(1,1)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .selectionMedia(selectedMedia)
                        .scaleEnabled(true)
                        .forResult(REQUEST_PICK_AVATAR);
                break;
            default:
                break;
        }
    }
}
