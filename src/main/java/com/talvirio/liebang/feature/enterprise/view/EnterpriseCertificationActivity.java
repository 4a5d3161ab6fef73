/*
 * Drives an enterprise certification form made of a city choice, text fields, logo, licence and
 * background images, and three sections that each hold text and images and are edited in
 * EnterpriseAddActivity. On start it asks a main-thread Handler to parse a bundled province/city
 * JSON asset on a worker thread. When an "id" extra is present it fills the form through the
 * presenter; when there is only a "level" extra it calls EnterpriseApi directly. Picked images and
 * edited sections come back through onActivityResult. The toolbar menu and the save button both
 * call submitOrganization, differing only in the submitting flag, which showOrganizationDetail
 * later reads to choose its action.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.CollectionUtils;
import com.ixrefen.framework.utils.DateUtils2;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.AssetJsonReader;
import com.talvirio.liebang.common.util.EventEntity;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.AuthTipDialog;
import com.talvirio.liebang.entity.bo.JsonBean;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseRechargeBo;
import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.di2.EnterpriseActivityInjector;
import com.talvirio.liebang.feature.mine.di2.EnterpriseSectionModule;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import io.reactivex.disposables.Disposable;

/**
 * 企业认证页面
 */

public class EnterpriseCertificationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        OrganizationContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_enterprise_logo)
    ImageView mIvEnterpriseLogo;
    @BindView(R.id.edt_enterprise_abbreviation)
    EditText mEdtEnterpriseAbbreviation;
    @BindView(R.id.edt_enterprise_full_name)
    EditText mEdtEnterpriseFullName;
    /**
     * Filled from the record's financing status and sent back unchanged as text on submit.
     */
    @BindView(R.id.edt_enterprise_financing_status)
    EditText mEdtEnterpriseFinancingStatus;
    @BindView(R.id.edt_enterprise_staff_count)
    EditText mEdtEnterpriseStaffCount;
    @BindView(R.id.edt_enterprise_industry)
    EditText mEdtEnterpriseIndustry;
    @BindView(R.id.edt_enterprise_website)
    EditText mEdtEnterpriseWebsite;
    @BindView(R.id.edt_enterprise_username)
    EditText mEdtEnterpriseUsername;
    @BindView(R.id.edt_enterprise_position)
    EditText mEdtEnterprisePosition;
    @BindView(R.id.edt_enterprise_phone)
    EditText mEdtEnterprisePhone;
    @BindView(R.id.edt_enterprise_email)
    EditText mEdtEnterpriseEmail;
    @BindView(R.id.edt_enterprise_companyphone)
    EditText mEdtEnterpriseCompanyphone;
    /**
     * Filled from the record's region and submitted as the address argument, separate from the
     * city value.
     */
    @BindView(R.id.edt_enterprise_address)
    EditText mEdtEnterpriseAddress;
    /**
     * Summary card for the company-info section, shown instead of the add entry once that section
     * has both images and text.
     */
    @BindView(R.id.view_show_company_info)
    LinearLayout mViewShowCompanyInfo;
    /**
     * Summary card for the product/service section, swapped in under the same both-images-and-text
     * rule as the info card.
     */
    @BindView(R.id.view_show_company_service)
    LinearLayout mViewShowCompanyService;
    /**
     * Summary card for the third section, swapped in under the same both-images-and-text rule as
     * the other two.
     */
    @BindView(R.id.view_show_company_zp)
    LinearLayout mViewShowCompanyZp;
    /**
     * Clicking this button opens the province/city picker, but only once parsing has finished.
     */
    @BindView(R.id.rb_city_other)
    RadioButton mRbCityOther;


    /**
     * Created on the first MSG_START_PARSE; the null check means a repeated start message cannot
     * launch a second parse.
     */
    private Thread parseThread;

    /**
     * Last PictureSelector result for the licence slot, passed back as selectionMedia so the
     * picker reopens with the earlier choice marked.
     */
    private List<LocalMedia> licenseMedia;
    /**
     * Last PictureSelector result for the background slot, reused as selectionMedia in the same
     * way.
     */
    private List<LocalMedia> backgroundMedia;
    /**
     * Last PictureSelector result for the logo slot, reused as selectionMedia in the same way.
     */
    private List<LocalMedia> logoMedia;

    /**
     * Holds the company-info text. submitOrganization reads this view back as the section text, so
     * the view itself is where that text is kept.
     */
    @BindView(R.id.tv_enterprise_info)
    TextView mTvEnterpriseInfo;
    /**
     * Holds the product/service text, read back by submitOrganization in the same way.
     */
    @BindView(R.id.tv_enterprise_service)
    TextView mTvEnterpriseService;
    /**
     * Holds the third section's text, read back by submitOrganization in the same way.
     */
    @BindView(R.id.tv_enterprise_zp)
    TextView mTvEnterpriseZp;
    @BindView(R.id.iv_enterprise_info)
    ImageView mIvEnterpriseInfo;
    @BindView(R.id.iv_enterprise_service)
    ImageView mIvEnterpriseService;
    @BindView(R.id.iv_enterprise_zp)
    ImageView mIvEnterpriseZp;
    @BindView(R.id.tv_city_choose)
    TextView mTvCityChoose;
    /**
     * Shows the number of company-info images as a string, for example "3" for three images.
     */
    @BindView(R.id.tv_enterprise_info_count)
    TextView mTvEnterpriseInfoCount;
    @BindView(R.id.tv_enterprise_service_count)
    TextView mTvEnterpriseServiceCount;
    @BindView(R.id.tv_enterprise_zp_count)
    TextView mTvEnterpriseZpCount;
    /**
     * One of three labels that all show the record's update time.
     */
    @BindView(R.id.tv_zhaopin_updatetime)
    TextView tvZhaopinUpdatetime;
    /**
     * Clicking it shows the licence tip and opens the image picker with type 5.
     */
    @BindView(R.id.iv_enterprise_business_license)
    ImageView mIvEnterpriseBusinessLicense;
    @BindView(R.id.iv_enterprise_bg)
    ImageView mIvEnterpriseBg;
    /**
     * Shown when the licence picker is opened; hidden again when the action sheet is cancelled and
     * on every activity result.
     */
    @BindView(R.id.view_tip_yyzz)
    LinearLayout mViewTipYyzz;
    @BindView(R.id.tv_cpfw)
    TextView tv_cpfw;
    @BindView(R.id.tv_gsxx)
    TextView tv_gsxx;

    /**
     * Message codes for messageHandler: initViews sends the start code, the parse thread sends the
     * done code, and parseProvinceJson sends the finish code when parsing throws.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_FINISH = 3;

    /**
     * Cut path of the chosen licence image; null until one is picked. A new record (organization
     * null) cannot be submitted without it.
     */
    private String licensePath;
    /**
     * Compressed path of the chosen background image; null until one is picked.
     */
    private String backgroundPath;
    /**
     * Compressed path of the chosen logo image; null until one is picked.
     */
    private String logoPath;


    /**
     * Created with the no-argument constructor on the main thread, so its messages run on the main
     * looper. This lets the worker thread report completion and have parsed set and finish()
     * called on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // This is the only place parseThread is assigned, so the guard starts at most
                    // one parse per activity instance.
                    if (parseThread == null) {
                        //在开始解析之前获取一次json的数据，然后保存在一个ArrayList<JsonBean>数据里面
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread; the result reaches the UI only through
                                // the MSG_PARSE_DONE message that parseCityData posts at its end.
                                parseCityData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_DONE:
                    // Unlocks the city picker; both picker entry points check this flag before
                    // opening it.
                    parsed = true;
                    break;
                case MSG_FINISH:
                    // Reached after parseProvinceJson catches an exception, so a province asset
                    // that cannot be parsed closes the screen.
                    finish();
                    break;
            }
        }
    };
    /**
     * Id of the record last applied by fillOrganization or showOrganization.
     */
    private String organizationId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    /**
     * Record being edited, or null for a new certification. submitOrganization sends its id (or
     * null) and uses its level when levelBo is absent.
     */
    OrganizationBo organization;

    /**
     * Null until initData runs the injector; initViews and every submit call into it.
     */
    @Inject
    OrganizationContract.Presenter presenter;

    @Override
    protected void initData() {
        // Builds the component with this activity passed to EnterpriseSectionModule, then injects
        // presenter. initViews uses presenter, so injection has to happen before it.
        EnterpriseActivityInjector.builder()
                .enterpriseSectionModule(new EnterpriseSectionModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected void setListeners() {
        // The isRegistered check keeps a repeated call from registering twice; onDestroy does the
        // matching unregister.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        mToolbar.inflateMenu(R.menu.menu_commit);
        // Sets the title to "认证"; the menu inflated just above provides the toolbar item that
        // onMenuItemClick handles.
        setupToolbar(mToolbar, "认证", true, true);
    }

    /**
     * The "id" extra. When it is non-empty the form is loaded through the presenter;
     * showOrganizationDetail overwrites it with the returned record's id.
     */
    private String enterpriseId;
    /**
     * The "level" extra. loadOrganization uses it, and it takes priority as the level sent on
     * submit.
     */
    private EnterpriseRechargeBo levelBo;

    @Override
    protected void initViews() {
        // Starts the city parse before any branch, so the list can finish loading while the record
        // loads. With an id, the presenter loads the page at defaultLevel (0). With only a level,
        // loadOrganization fetches the detail. With neither extra, the form starts blank and
        // organization stays null.
        Intent intent = getIntent();
        levelBo = (EnterpriseRechargeBo) intent.getSerializableExtra("level");
        enterpriseId = intent.getStringExtra("id");
        messageHandler.sendEmptyMessage(MSG_START_PARSE);
        if (!TextUtils.isEmpty(enterpriseId)) {
            presenter.loadOrganizationPage(enterpriseId, defaultLevel);
        } else {
            if (levelBo != null) {
                loadOrganization();
            }
        }
    }

    private void loadOrganization() {
        // Fetches the enterprise detail for levelBo's level with the framework's schedulers. The
        // loading indicator appears on subscribe and is hidden on both success and error; an error
        // changes nothing else on the form.
        FrameworkConfig.getDataRepository().create(EnterpriseApi.class)
                .getEnterpriseDetail(levelBo.getLevel())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<OrganizationBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(OrganizationBo data) {
                        handleOrganization(data);
                    }

                    // Hides the loading indicator before filling, so a record that
                    // fillOrganization skips still clears it.
                    private void handleOrganization(OrganizationBo data) {
                        hideLoading();
                        fillOrganization(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the form with the same steps as showOrganization, adding a status check first; a
     * skipped record leaves every field and the organization field unchanged.
     */
    private void fillOrganization(OrganizationBo bo) {
        // Records with status 1 or 0 return here before organization is assigned, so a later
        // submit still treats the form as new and requires a licence.
        if (bo.getStatus() == 1 || bo.getStatus() == 0) {
            return;
        }
        organization = bo;
        city = bo.getCity();
        organizationId = bo.getId();
        // Checks the radio button that matches the city. For the four fixed cities,
        // onCheckedChanged then writes the same city value again.
        selectCity(city);
        if (!TextUtils.isEmpty(bo.getCompanyLogo())) {
            FrameworkConfig.getServiceRegistry().loadImage(bo.getCompanyLogo(), mIvEnterpriseLogo);
        }
        // All three labels receive the same updateTime, reformatted to the pattern yyyy-MM-dd
        // HH:mm.
        tv_cpfw.setText(DateUtils2.reformatDate(bo.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        tv_gsxx.setText(DateUtils2.reformatDate(bo.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        tvZhaopinUpdatetime.setText(DateUtils2.reformatDate(bo.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        mEdtEnterpriseAbbreviation.setText(bo.getCompanyAbbreviation());
        mEdtEnterpriseFullName.setText(bo.getFullName());
        mEdtEnterpriseFinancingStatus.setText(bo.getFinancingStatus());
        mEdtEnterpriseStaffCount.setText(bo.getPersonnelScale());
        mEdtEnterpriseIndustry.setText(bo.getIndustry());
        mEdtEnterpriseWebsite.setText(bo.getOfficialWebsite());
        mEdtEnterpriseUsername.setText(bo.getContactsName());
        mEdtEnterprisePosition.setText(bo.getContactsPosition());
        mEdtEnterprisePhone.setText(bo.getContactsPhone());
        mEdtEnterpriseEmail.setText(bo.getEmail());
        mEdtEnterpriseCompanyphone.setText(bo.getCompanyPelephone());
        mEdtEnterpriseAddress.setText(bo.getRegion());
        if (!TextUtils.isEmpty(bo.getBusinessLicense())) {
            FrameworkConfig.getServiceRegistry().loadImage(bo.getBusinessLicense(), mIvEnterpriseBusinessLicense);
        }
        if (!TextUtils.isEmpty(bo.getBackground())) {
            FrameworkConfig.getServiceRegistry().loadImage(bo.getBackground(), mIvEnterpriseBg);
        }
        // A section appears only if it has at least one image URL and non-empty text. Each URL is
        // stored as the compress, original and cut path, so the same LocalMedia serves the
        // thumbnail, EnterpriseAddActivity and submitOrganization, which sends compress paths.
        if (!CollectionUtils.isEmpty((Collection<?>) bo.getCompanyInfoImages()) && !TextUtils.isEmpty(bo.getCompanyInfo())) {
            for (int i = 0; i < bo.getCompanyInfoImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(bo.getCompanyInfoImages().get(i));
                localMedia.setPath(bo.getCompanyInfoImages().get(i));
                localMedia.setCutPath(bo.getCompanyInfoImages().get(i));
                // Added to companyInfoImages. Starting from an empty list, three URLs give a count
                // label of "3".
                companyInfoImages.add(localMedia);
            }
            // Swaps the add entry for the summary card, whose thumbnail is the first image's
            // compress path.
            mViewEntrepriseAddInfo.setVisibility(View.GONE);
            mViewShowCompanyInfo.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(companyInfoImages.get(0).getCompressPath(), mIvEnterpriseInfo);
            mTvEnterpriseInfo.setText(bo.getCompanyInfo());
            mTvEnterpriseInfoCount.setText(companyInfoImages.size() + "");
        }
        // Same rule for the product/service section: at least one image URL and non-empty text.
        if (!CollectionUtils.isEmpty((Collection<?>) bo.getProductServiceImages()) && !TextUtils.isEmpty(bo.getProductService())) {
            for (int i = 0; i < bo.getProductServiceImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(bo.getProductServiceImages().get(i));
                localMedia.setPath(bo.getProductServiceImages().get(i));
                localMedia.setCutPath(bo.getProductServiceImages().get(i));
                productServiceImages.add(localMedia);
            }
            mViewEntrepriseAddService.setVisibility(View.GONE);
            mViewShowCompanyService.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(productServiceImages.get(0).getCompressPath(), mIvEnterpriseService);
            mTvEnterpriseService.setText(bo.getProductService());
            mTvEnterpriseServiceCount.setText(productServiceImages.size() + "");
        }
        // Same rule for the third section, built from the recruit images and recruit text.
        if (!CollectionUtils.isEmpty((Collection<?>) bo.getRecruitImages()) && !TextUtils.isEmpty(bo.getRecruit())) {
            for (int i = 0; i < bo.getRecruitImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(bo.getRecruitImages().get(i));
                localMedia.setPath(bo.getRecruitImages().get(i));
                localMedia.setCutPath(bo.getRecruitImages().get(i));
                recruitImages.add(localMedia);
            }
            mViewEntrepriseAddZhaopin.setVisibility(View.GONE);
            mViewShowCompanyZp.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(recruitImages.get(0).getCompressPath(), mIvEnterpriseZp);
            mTvEnterpriseZp.setText(bo.getRecruit());
            mTvEnterpriseZpCount.setText(recruitImages.size() + "");
        }
    }

    @Override
    protected void loadData() {
        // Wires the listeners after the views are bound. A tap on "other" before parsing has
        // finished does nothing, while the chosen-city label logs a wait notice instead.
        mRgCity.setOnCheckedChangeListener(this);
        mToolbar.setOnMenuItemClickListener(this);
        mRbCityOther.setOnClickListener((view) -> {
            if (parsed) {
                showCityPicker();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_city_bj:
                city = "北京";
                mTvCityChoose.setVisibility(View.GONE);
                break;
            case R.id.rb_city_sh:
                mTvCityChoose.setVisibility(View.GONE);
                city = "上海";
                break;
            case R.id.rb_city_gz:
                mTvCityChoose.setVisibility(View.GONE);
                city = "广州";
                break;
            case R.id.rb_city_sz:
                mTvCityChoose.setVisibility(View.GONE);
                city = "深圳";
                break;
        }
    }

    private void showCityPicker() {
        // Two-column picker over provinces and cityNames. On confirm, city becomes the province
        // text and the city name joined with no separator. For example, indexes (0, 1) give
        // provinces[0]'s picker text followed by cityNames[0][1]; the result is shown in
        // mTvCityChoose.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EnterpriseCertificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = provinces.get(options1).getPickerViewText()
                        + cityNames.get(options1).get(options2);
                city = tx;
                mTvCityChoose.setVisibility(View.VISIBLE);
                mTvCityChoose.setText(city);
            }
        }).setTitleText("所在地区").setDividerColor(getResources().getColor(R.color.div_primary)).setLineSpacingMultiplier(1.8f)
                .setContentTextSize(15).build();


        // The lists must be parallel, with cityNames.get(i) holding the cities of
        // provinces.get(i), as parseCityData builds them.
        pvOptions.setPicker(provinces, cityNames);
        pvOptions.show();
    }

    /**
     * Replaced by the parsed list on the worker thread; the picker reads it only after
     * MSG_PARSE_DONE has set parsed.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    /**
     * One list of city names per province, in the same order as provinces.
     */
    private List<List<String>> cityNames = new ArrayList<>();
    /**
     * A third level, built per city during parsing; the picker is given only the first two levels.
     */
    private List<List<List<String>>> areaNames = new ArrayList<>();

    private void parseCityData() {
        // Runs on parseThread. It reads province.json from assets and parses it into JsonBeans,
        // then builds the city names and the per-city area lists in province order, and finally
        // posts MSG_PARSE_DONE.
        AssetJsonReader jsonReader = new AssetJsonReader();
        String json = jsonReader.readJson(EnterpriseCertificationActivity.this, "province.json");
        List<JsonBean> jsonBean = parseProvinceJson(json);
        provinces = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            List<String> cityName = new ArrayList<>();
            List<List<String>> area = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityn = jsonBean.get(i).getCityList().get(c).getName();
                cityName.add(cityn);

                List<String> areas = new ArrayList<>();
                // A city whose area list is null or empty gets one empty-string entry, so every
                // city has at least one area and the nested lists stay aligned with the city
                // names.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    areas.add("");
                } else {
                    areas.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                area.add(areas);

            }
            cityNames.add(cityName);
            areaNames.add(area);

        }
        // Posted even when parsing failed and returned an empty list. In that case MSG_FINISH was
        // queued first and is handled before this message.
        messageHandler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    public List<JsonBean> parseProvinceJson(String result) {
        // Parses a JSON array of province objects one element at a time with Gson. On any
        // exception, such as text that is not an array or an element that is not an object, it
        // returns the items parsed so far and posts MSG_FINISH. For example, a non-array input
        // returns an empty list.
        List<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_FINISH);
        }
        return detail;
    }

    /**
     * Section images keyed by compress path. They are filled from the record, replaced by the list
     * EnterpriseAddActivity returns, and turned into path lists by submitOrganization.
     */
    private List<LocalMedia> companyInfoImages = new ArrayList<>();
    private List<LocalMedia> productServiceImages = new ArrayList<>();
    private List<LocalMedia> recruitImages = new ArrayList<>();

    /**
     * The ADD_* codes pair with EnterpriseAddActivity and its result code 2; LOGO, LICENSE and
     * BACKGROUND pair with PictureSelector and RESULT_OK.
     */
    private static final int ADD_INFO_REQUEST = 111;
    private static final int LOGO_REQUEST = 3;
    private static final int LICENSE_REQUEST = 9;
    private static final int BACKGROUND_REQUEST = 10;
    private static final int ADD_SERVICE_REQUEST = 222;
    private static final int ADD_RECRUIT_REQUEST = 333;

    /**
     * Add entry for the company-info section; hidden once its summary card is shown.
     */
    @BindView(R.id.view_entreprise_add_info)
    LinearLayout mViewEntrepriseAddInfo;
    @BindView(R.id.view_entreprise_add_service)
    LinearLayout mViewEntrepriseAddService;
    @BindView(R.id.view_entreprise_add_zhaopin)
    LinearLayout mViewEntrepriseAddZhaopin;
    /**
     * The listener is attached in loadData. selectCity checks its buttons programmatically, and
     * that also fires onCheckedChanged.
     */
    @BindView(R.id.rg_city)
    RadioGroup mRgCity;

    /**
     * Set only on the main thread, by MSG_PARSE_DONE; both city-picker entry points check it.
     */
    private boolean parsed = false;

    @Override
    protected void onDestroy() {
        // Removes every message and callback queued at this point and unregisters from RxBus,
        // matching the registration in setListeners.
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(EventEntity event) {
        switch (event.what) {
            case 8888:
                finish();
                break;
        }
    }


    @OnClick(R.id.iv_enterprise_business_license)
    public void onViewClicked() {
        // Shows the licence tip before the action sheet opens; type 5 leads to LICENSE_REQUEST.
        mViewTipYyzz.setVisibility(View.VISIBLE);
        showImagePicker(5);
    }

    @OnClick(R.id.iv_enterprise_bg)
    public void onViewBGClicked() {
        // Type 6 leads to BACKGROUND_REQUEST.
        showImagePicker(6);
    }

    @OnClick(R.id.iv_enterprise_logo)
    public void onViewHeadClicked() {
        // Type 1 leads to LOGO_REQUEST with a circular dimmed crop layer.
        showImagePicker(1);
    }

    /**
     * City text that is submitted. It comes from the record, a fixed radio button or the picker,
     * and stays empty until one of these sets it.
     */
    private String city = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewTipYyzz.setVisibility(View.GONE);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case LOGO_REQUEST:
                    logoMedia = PictureSelector.obtainMultipleResult(data);
                    // With single selection the loop keeps the last item's compress path. An empty
                    // result leaves the previous logoPath in place, and that path is shown again.
                    for (int i = 0; i < logoMedia.size(); i++) {
                        logoPath = logoMedia.get(i).getCompressPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadImage(logoPath, mIvEnterpriseLogo);
                    break;
                case LICENSE_REQUEST:
                    licenseMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < licenseMedia.size(); i++) {
                        // The licence keeps the cut path, while the logo and background keep the
                        // compress path.
                        licensePath = licenseMedia.get(i).getCutPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadImage(licensePath, mIvEnterpriseBusinessLicense);
                    break;
                case BACKGROUND_REQUEST:
                    backgroundMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < backgroundMedia.size(); i++) {
                        backgroundPath = backgroundMedia.get(i).getCompressPath();
                    }
                    FrameworkConfig.getServiceRegistry().loadImage(backgroundPath, mIvEnterpriseBg);
                    break;

            }

        } else if (resultCode == 2) {
            // Text the editor returned; the card is updated only when both this text and the image
            // list are non-empty.
            String tvContent = data.getStringExtra("text");
            switch (requestCode) {
                case ADD_INFO_REQUEST:
                    // The returned list replaces the previous one even when the card is left
                    // unchanged, and submitOrganization uses whatever list is current.
                    companyInfoImages = data.getParcelableArrayListExtra("imgs");
                    if (!companyInfoImages.isEmpty() && !TextUtils.isEmpty(tvContent)) {
                        mViewEntrepriseAddInfo.setVisibility(View.GONE);
                        mViewShowCompanyInfo.setVisibility(View.VISIBLE);
                        FrameworkConfig.getServiceRegistry()
                                .loadImage(companyInfoImages.get(0).getCompressPath(), mIvEnterpriseInfo);
                        mTvEnterpriseInfo.setText(tvContent);
                        mTvEnterpriseInfoCount.setText(companyInfoImages.size() + "");
                    }
                    break;
                case ADD_SERVICE_REQUEST:
                    // Same replace-then-check sequence for the product/service section.
                    productServiceImages = data.getParcelableArrayListExtra("imgs");
                    if (!productServiceImages.isEmpty() && !TextUtils.isEmpty(tvContent)) {
                        mViewEntrepriseAddService.setVisibility(View.GONE);
                        mViewShowCompanyService.setVisibility(View.VISIBLE);
                        FrameworkConfig.getServiceRegistry()
                                .loadImage(productServiceImages.get(0).getCompressPath(), mIvEnterpriseService);
                        mTvEnterpriseService.setText(tvContent);
                        mTvEnterpriseServiceCount.setText(productServiceImages.size() + "");
                    }
                    break;
                case ADD_RECRUIT_REQUEST:
                    // Same replace-then-check sequence for the third section.
                    recruitImages = data.getParcelableArrayListExtra("imgs");
                    if (!recruitImages.isEmpty() && !TextUtils.isEmpty(tvContent)) {
                        mViewEntrepriseAddZhaopin.setVisibility(View.GONE);
                        mViewShowCompanyZp.setVisibility(View.VISIBLE);
                        FrameworkConfig.getServiceRegistry()
                                .loadImage(recruitImages.get(0).getCompressPath(), mIvEnterpriseZp);
                        mTvEnterpriseZp.setText(tvContent);
                        mTvEnterpriseZpCount.setText(recruitImages.size() + "");
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar item submits with submitting set to true, which makes showOrganizationDetail
        // search for the record instead of showing the tip dialog. Returning false reports the
        // click as not consumed.
        submitting = true;
        submitOrganization();
        return false;
    }


    @Override
    public void showPayInfo(EnterprisePayBo payBo) {
        // A null pay object is ignored and the screen stays open. If isPayInfo is true, only a
        // success toast is shown; otherwise the object goes to EnterprisePayActivity under "pay".
        // Either branch then closes this screen.
        if (payBo == null) {
            return;
        }
        if (payBo.isPayInfo()) {
            showMessage((CharSequence) "提交成功");
        } else {
            Intent intent = new Intent(this, EnterprisePayActivity.class);
            intent.putExtra("pay", payBo);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showPayResult(String result, int code) {

    }

    /**
     * Level passed to loadOrganizationPage in initViews; nothing in this class changes it from 0.
     */
    private int defaultLevel = 0;

    @Override
    public void showOrganizationDetail(OrganizationBo organizationBo) {
        // Stores the record even when it is null. With a record, submitting false (the save
        // button) opens an AuthTipDialog. submitting true (the toolbar) stores the record's id and
        // asks the presenter to search by that id and level.
        organization = organizationBo;
        if (organization != null) {
            if (!submitting) {
                new AuthTipDialog(this).show();
            } else {
                enterpriseId = organization.getId();
                presenter.searchOrganization(organization.getId(), organization.getLevel());
            }
        }
    }

    @Override
    public void showOrganization(OrganizationBo data) {
        // Fills the form with the same steps as fillOrganization but without its status check, so
        // records with status 1 or 0 are shown here as well.
        organization = data;
        city = data.getCity();
        organizationId = data.getId();
        selectCity(city);
        if (!TextUtils.isEmpty(data.getCompanyLogo())) {
            FrameworkConfig.getServiceRegistry().loadImage(data.getCompanyLogo(), mIvEnterpriseLogo);
        }
        tv_cpfw.setText(DateUtils2.reformatDate(data.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        tv_gsxx.setText(DateUtils2.reformatDate(data.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        tvZhaopinUpdatetime.setText(DateUtils2.reformatDate(data.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        mEdtEnterpriseAbbreviation.setText(data.getCompanyAbbreviation());
        mEdtEnterpriseFullName.setText(data.getFullName());
        mEdtEnterpriseFinancingStatus.setText(data.getFinancingStatus());
        mEdtEnterpriseStaffCount.setText(data.getPersonnelScale());
        mEdtEnterpriseIndustry.setText(data.getIndustry());
        mEdtEnterpriseWebsite.setText(data.getOfficialWebsite());
        mEdtEnterpriseUsername.setText(data.getContactsName());
        mEdtEnterprisePosition.setText(data.getContactsPosition());
        mEdtEnterprisePhone.setText(data.getContactsPhone());
        mEdtEnterpriseEmail.setText(data.getEmail());
        mEdtEnterpriseCompanyphone.setText(data.getCompanyPelephone());
        mEdtEnterpriseAddress.setText(data.getRegion());
        if (!TextUtils.isEmpty(data.getBusinessLicense())) {
            FrameworkConfig.getServiceRegistry().loadImage(data.getBusinessLicense(), mIvEnterpriseBusinessLicense);
        }
        if (!TextUtils.isEmpty(data.getBackground())) {
            FrameworkConfig.getServiceRegistry().loadImage(data.getBackground(), mIvEnterpriseBg);
        }
        // Same image-and-text rule per section as fillOrganization, adding entries to the current
        // image lists.
        if (!CollectionUtils.isEmpty((Collection<?>) data.getCompanyInfoImages()) && !TextUtils.isEmpty(data.getCompanyInfo())) {
            for (int i = 0; i < data.getCompanyInfoImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.getCompanyInfoImages().get(i));
                localMedia.setPath(data.getCompanyInfoImages().get(i));
                localMedia.setCutPath(data.getCompanyInfoImages().get(i));
                companyInfoImages.add(localMedia);
            }
            mViewEntrepriseAddInfo.setVisibility(View.GONE);
            mViewShowCompanyInfo.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(companyInfoImages.get(0).getCompressPath(), mIvEnterpriseInfo);
            mTvEnterpriseInfo.setText(data.getCompanyInfo());
            mTvEnterpriseInfoCount.setText(companyInfoImages.size() + "");
        }
        if (!CollectionUtils.isEmpty((Collection<?>) data.getProductServiceImages()) && !TextUtils.isEmpty(data.getProductService())) {
            for (int i = 0; i < data.getProductServiceImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.getProductServiceImages().get(i));
                localMedia.setPath(data.getProductServiceImages().get(i));
                localMedia.setCutPath(data.getProductServiceImages().get(i));
                productServiceImages.add(localMedia);
            }
            mViewEntrepriseAddService.setVisibility(View.GONE);
            mViewShowCompanyService.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(productServiceImages.get(0).getCompressPath(), mIvEnterpriseService);
            mTvEnterpriseService.setText(data.getProductService());
            mTvEnterpriseServiceCount.setText(productServiceImages.size() + "");
        }
        if (!CollectionUtils.isEmpty((Collection<?>) data.getRecruitImages()) && !TextUtils.isEmpty(data.getRecruit())) {
            for (int i = 0; i < data.getRecruitImages().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.getRecruitImages().get(i));
                localMedia.setPath(data.getRecruitImages().get(i));
                localMedia.setCutPath(data.getRecruitImages().get(i));
                recruitImages.add(localMedia);
            }
            mViewEntrepriseAddZhaopin.setVisibility(View.GONE);
            mViewShowCompanyZp.setVisibility(View.VISIBLE);
            FrameworkConfig.getServiceRegistry().loadImage(recruitImages.get(0).getCompressPath(), mIvEnterpriseZp);
            mTvEnterpriseZp.setText(data.getRecruit());
            mTvEnterpriseZpCount.setText(recruitImages.size() + "");
        }
    }

    private void selectCity(String city) {
        // A null or empty city leaves the radio group as it is. Each of the four fixed names
        // checks its own button. Any other name checks "other" and shows the name; for example,
        // "杭州" checks rb_city_other and is displayed in mTvCityChoose.
        if (!TextUtils.isEmpty(city)) {
            if (city.equals("北京")) {
                mRgCity.check(R.id.rb_city_bj);
                mTvCityChoose.setVisibility(View.GONE);
            } else if (city.equals("上海")) {
                mRgCity.check(R.id.rb_city_sh);
                mTvCityChoose.setVisibility(View.GONE);
            } else if (city.equals("广州")) {
                mRgCity.check(R.id.rb_city_gz);
                mTvCityChoose.setVisibility(View.GONE);
            } else if (city.equals("深圳")) {
                mRgCity.check(R.id.rb_city_sz);
                mTvCityChoose.setVisibility(View.GONE);
            } else {
                mRgCity.check(R.id.rb_city_other);
                mTvCityChoose.setVisibility(View.VISIBLE);
                mTvCityChoose.setText(city);
            }
        }

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void showMessage(String message) {
        // The cast selects the CharSequence overload; without it the call would resolve to this
        // same method and recurse.
        showMessage((CharSequence) message);
    }

    @OnClick(R.id.tv_city_choose)
    public void onViewsClicked() {
        // Opens the picker only after parsing; before that it only writes a log line.
        if (parsed) {
            showCityPicker();
        } else {
            LogUtils.log("Please waiting until the data is parsed");
        }
    }

    @OnClick(R.id.btn_enterprise_save)
    public void onViewSaveClicked() {
        // The save button submits with submitting set to false, so a later showOrganizationDetail
        // opens the tip dialog instead of searching.
        submitting = false;
        submitOrganization();
    }

    /**
     * Set by the two submit entry points; showOrganizationDetail reads it to choose between the
     * dialog and the search.
     */
    private boolean submitting = false;

    private void submitOrganization() {
        // Collects the compress path of every section image, then checks the licence and sends
        // every field to presenter.saveOrganization. The section texts are read from the summary
        // TextViews, so a section never filled is sent with whatever text its view holds.
        List<String> companyInfoPaths = new ArrayList<>();
        List<String> productServicePaths = new ArrayList<>();
        List<String> recruitPaths = new ArrayList<>();
        for (int i = 0; i < companyInfoImages.size(); i++) {
            companyInfoPaths.add(companyInfoImages.get(i).getCompressPath());
        }
        for (int i = 0; i < productServiceImages.size(); i++) {
            productServicePaths.add(productServiceImages.get(i).getCompressPath());
        }
        for (int i = 0; i < recruitImages.size(); i++) {
            recruitPaths.add(recruitImages.get(i).getCompressPath());
        }

        if (organization == null) {
            // Only a new record needs a licence before submitting. For an existing record no check
            // runs, and licensePath is passed through even when it is null.
            if (TextUtils.isEmpty(licensePath)) {
                showMessage((CharSequence) "请上传营业执照");
                return;
            }
        }


        // The level comes from levelBo when present, otherwise from the loaded organization.
        presenter.saveOrganization(organization == null ? null : organization.getId(), logoPath,
                mEdtEnterpriseAbbreviation.getText().toString(),
                mEdtEnterpriseFullName.getText().toString(),
                mEdtEnterpriseFinancingStatus.getText().toString(),
                mEdtEnterpriseStaffCount.getText().toString(),
                mEdtEnterpriseIndustry.getText().toString(),
                mEdtEnterpriseWebsite.getText().toString(),
                mEdtEnterpriseUsername.getText().toString(),
                mEdtEnterprisePosition.getText().toString(),
                mEdtEnterprisePhone.getText().toString(),
                mEdtEnterpriseEmail.getText().toString(),
                mEdtEnterpriseCompanyphone.getText().toString(),
                city,
                mEdtEnterpriseAddress.getText().toString(),
                mTvEnterpriseInfo.getText().toString(),
                companyInfoPaths,
                mTvEnterpriseService.getText().toString(),
                productServicePaths,
                mTvEnterpriseZp.getText().toString(),
                recruitPaths,
                licensePath, backgroundPath, levelBo != null ? levelBo.getLevel() : organization.getLevel());
    }

    private void showImagePicker(int type) {
        // Action sheet where position 0 opens the camera and position 1 opens the gallery. Type 1
        // is the logo, 5 the licence and 6 the background, each with single selection, crop and
        // compression, and each reusing the slot's previous media. Any other type opens nothing.
        String[] disItems = new String[]{"拍照", "从相册选择"};
        ActionSheet actionSheet = new ActionSheet(this, disItems, null);
        actionSheet.setTitleVisible(false).setItemTextSize(14.5f);
        // Cancelling hides the licence tip as well, since the tip may have been shown just before
        // the sheet opened.
        actionSheet.setOnSheetCancelListener(() -> {
            mViewTipYyzz.setVisibility(View.GONE);
            actionSheet.dismiss();
        });
        actionSheet.show();
        actionSheet.setOnItemClickListener((parent, view, position, id) -> {
            actionSheet.dismiss();
            switch (position) {
                // Camera branch; each type forwards its result to the request code that
                // onActivityResult maps back to its slot.
                case 0:
                    switch (type) {
                        case 1:
                            // Logo capture with a circular dimmed crop layer, returned as
                            // LOGO_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .circleDimmedLayer(true)
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(true)
                                    .selectionMedia(logoMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(LOGO_REQUEST);
                            break;
                        case 5:
                            // Licence capture with no circle layer, returned as LICENSE_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .selectionMedia(licenseMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(LICENSE_REQUEST);
                            break;
                        case 6:
                            // Background capture, returned as BACKGROUND_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .selectionMedia(backgroundMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(BACKGROUND_REQUEST);
                            break;
                    }
                    break;
                // Gallery branch, using the same settings per type as the camera branch.
                case 1:
                    switch (type) {
                        case 1:
                            // Logo chosen from the gallery, returned as LOGO_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .circleDimmedLayer(true)
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(true)
                                    .selectionMedia(logoMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(LOGO_REQUEST);
                            break;
                        case 5:
                            // Licence chosen from the gallery, returned as LICENSE_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .selectionMedia(licenseMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(LICENSE_REQUEST);
                            break;
                        case 6:
                            // Background chosen from the gallery, returned as BACKGROUND_REQUEST.
                            PictureSelector.create(EnterpriseCertificationActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style1)// 主题样式设置
                                    .selectionMode(PictureConfig.SINGLE)
                                    // 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .isCamera(false)// 是否显示拍照按钮
                                    .enableCrop(true)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)
                                    .selectionMedia(backgroundMedia)
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .forResult(BACKGROUND_REQUEST);
                            break;
                    }
                    break;
            }
        });
    }


    @OnClick({R.id.view_entreprise_add_info, R.id.view_entreprise_add_service, R.id.view_entreprise_add_zhaopin})
    public void onViewAddClicked(View view) {
        // Opens the editor empty, with type 1, 2 or 3 for the info, service and third sections.
        // The request code decides which list the result replaces.
        Intent intent = new Intent(EnterpriseCertificationActivity.this, EnterpriseAddActivity.class);
        switch (view.getId()) {
            case R.id.view_entreprise_add_info:
                intent.putExtra("type", 1);
                startActivityForResult(intent, ADD_INFO_REQUEST);
                break;
            case R.id.view_entreprise_add_service:
                intent.putExtra("type", 2);
                startActivityForResult(intent, ADD_SERVICE_REQUEST);
                break;
            case R.id.view_entreprise_add_zhaopin:
                intent.putExtra("type", 3);
                startActivityForResult(intent, ADD_RECRUIT_REQUEST);
                break;
        }
    }

    @OnClick({R.id.view_show_company_info, R.id.view_show_company_service, R.id.view_show_company_zp})
    public void onViewClicked(View view) {
        // Reopens the editor with the section's current text and images so they can be changed.
        // The casts hold because each list is either an ArrayList created here or one returned by
        // getParcelableArrayListExtra.
        Intent intent = new Intent(EnterpriseCertificationActivity.this, EnterpriseAddActivity.class);
        switch (view.getId()) {
            case R.id.view_show_company_info:
                intent.putExtra("type", 1);
                intent.putExtra("text", mTvEnterpriseInfo.getText().toString());
                intent.putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) companyInfoImages);
                startActivityForResult(intent, ADD_INFO_REQUEST);
                break;
            case R.id.view_show_company_service:
                intent.putExtra("type", 2);
                intent.putExtra("text", mTvEnterpriseService.getText().toString());
                intent.putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) productServiceImages);
                startActivityForResult(intent, ADD_SERVICE_REQUEST);
                break;
            case R.id.view_show_company_zp:
                intent.putExtra("type", 3);
                intent.putExtra("text", mTvEnterpriseZp.getText().toString());
                intent.putParcelableArrayListExtra("imgs", (ArrayList<? extends Parcelable>) recruitImages);
                startActivityForResult(intent, ADD_RECRUIT_REQUEST);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to this activity once the base onCreate
        // has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
