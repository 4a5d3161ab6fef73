/*
 * Connects the enterprise certification screen's views to the activity's fields and routes its
 * taps to handler methods on the activity. The constructor runs the lookups in a fixed order and
 * throws on the first view that is missing or of the wrong type. Eleven views get listeners, and
 * each is also kept in its own field of this class; unbind uses those fields to detach the
 * listeners after it has nulled every field on the activity. Binding is one-shot: after unbind,
 * this object cannot be reused, and a second unbind call throws.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  private EnterpriseCertificationActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach it;
   * several of the matching activity fields are nulled first, and the save button has no activity
   * field.
   */
  private View cityChooseView;

  private View logoView;

  private View businessLicenseView;

  private View bgView;

  private View addInfoView;

  private View addServiceView;

  private View addZhaopinView;

  private View showCompanyInfoView;

  private View showCompanyServiceView;

  private View showCompanyZpView;

  private View saveView;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    // Searches the whole window from the decor view, so this form is only useful after the
    // activity's content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread; every lookup is required, so a layout missing any of these ids
   * fails binding entirely instead of leaving a null field.
   */
  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    // The Toolbar type here is the support v7 one, so the layout must declare that class or
    // castView throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRgCity = Utils.findRequiredViewAsType(source, R.id.rg_city, "field 'mRgCity'", RadioGroup.class);
    target.mRbCityOther = Utils.findRequiredViewAsType(source, R.id.rb_city_other, "field 'mRbCityOther'", RadioButton.class);
    // One local view variable is reused for every clickable lookup; each use assigns the typed
    // activity field, saves the view here and sets a listener before the variable moves on.
    View view = Utils.findRequiredView(source, R.id.tv_city_choose, "field 'mTvCityChoose' and method 'onViewsClicked'");
    target.mTvCityChoose = Utils.castView(view, R.id.tv_city_choose, "field 'mTvCityChoose'", TextView.class);
    cityChooseView = view;
    // A debouncing listener drops rapid repeat taps, so the city picker is not started twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClicked();
      }
    });
    // Tapping the logo image goes to onViewHeadClicked, not to an onViewLogoClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_enterprise_logo, "field 'mIvEnterpriseLogo' and method 'onViewHeadClicked'");
    target.mIvEnterpriseLogo = Utils.castView(view, R.id.iv_enterprise_logo, "field 'mIvEnterpriseLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewHeadClicked();
      }
    });
    // These edit fields are bound without listeners; reading or writing their text is left to the
    // activity.
    target.mEdtEnterpriseAbbreviation = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_abbreviation, "field 'mEdtEnterpriseAbbreviation'", EditText.class);
    target.mEdtEnterpriseFullName = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_full_name, "field 'mEdtEnterpriseFullName'", EditText.class);
    target.mEdtEnterpriseFinancingStatus = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_financing_status, "field 'mEdtEnterpriseFinancingStatus'", EditText.class);
    target.mEdtEnterpriseStaffCount = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_staff_count, "field 'mEdtEnterpriseStaffCount'", EditText.class);
    target.mEdtEnterpriseIndustry = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_industry, "field 'mEdtEnterpriseIndustry'", EditText.class);
    target.mEdtEnterpriseWebsite = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_website, "field 'mEdtEnterpriseWebsite'", EditText.class);
    target.mEdtEnterpriseUsername = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_username, "field 'mEdtEnterpriseUsername'", EditText.class);
    target.mEdtEnterprisePosition = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_position, "field 'mEdtEnterprisePosition'", EditText.class);
    target.mEdtEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_phone, "field 'mEdtEnterprisePhone'", EditText.class);
    target.mEdtEnterpriseEmail = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_email, "field 'mEdtEnterpriseEmail'", EditText.class);
    target.mEdtEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_address, "field 'mEdtEnterpriseAddress'", EditText.class);
    // The licence image calls the no-argument onViewClicked, while the three show views below call
    // the overload that takes the view.
    view = Utils.findRequiredView(source, R.id.iv_enterprise_business_license, "field 'mIvEnterpriseBusinessLicense' and method 'onViewClicked'");
    target.mIvEnterpriseBusinessLicense = Utils.castView(view, R.id.iv_enterprise_business_license, "field 'mIvEnterpriseBusinessLicense'", ImageView.class);
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The background image has its own handler, onViewBGClicked, separate from the logo and
    // licence handlers.
    view = Utils.findRequiredView(source, R.id.iv_enterprise_bg, "field 'mIvEnterpriseBg' and method 'onViewBGClicked'");
    target.mIvEnterpriseBg = Utils.castView(view, R.id.iv_enterprise_bg, "field 'mIvEnterpriseBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewBGClicked();
      }
    });
    // Plain lookups with no listener: the update-time text and the licence tip container are only
    // shown or changed by the activity.
    target.tvZhaopinUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_zhaopin_updatetime, "field 'tvZhaopinUpdatetime'", TextView.class);
    target.mViewTipYyzz = Utils.findRequiredViewAsType(source, R.id.view_tip_yyzz, "field 'mViewTipYyzz'", LinearLayout.class);
    // The add-info, add-service and add-zhaopin containers all call onViewAddClicked with the
    // tapped view, so that one method receives all three taps.
    view = Utils.findRequiredView(source, R.id.view_entreprise_add_info, "field 'mViewEntrepriseAddInfo' and method 'onViewAddClicked'");
    target.mViewEntrepriseAddInfo = Utils.castView(view, R.id.view_entreprise_add_info, "field 'mViewEntrepriseAddInfo'", LinearLayout.class);
    addInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAddClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_entreprise_add_service, "field 'mViewEntrepriseAddService' and method 'onViewAddClicked'");
    target.mViewEntrepriseAddService = Utils.castView(view, R.id.view_entreprise_add_service, "field 'mViewEntrepriseAddService'", LinearLayout.class);
    addServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAddClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_entreprise_add_zhaopin, "field 'mViewEntrepriseAddZhaopin' and method 'onViewAddClicked'");
    target.mViewEntrepriseAddZhaopin = Utils.castView(view, R.id.view_entreprise_add_zhaopin, "field 'mViewEntrepriseAddZhaopin'", LinearLayout.class);
    addZhaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAddClicked(v);
      }
    });
    // The three show containers share onViewClicked(v), which receives the tapped container as its
    // argument.
    view = Utils.findRequiredView(source, R.id.view_show_company_info, "field 'mViewShowCompanyInfo' and method 'onViewClicked'");
    target.mViewShowCompanyInfo = Utils.castView(view, R.id.view_show_company_info, "field 'mViewShowCompanyInfo'", LinearLayout.class);
    showCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_show_company_service, "field 'mViewShowCompanyService' and method 'onViewClicked'");
    target.mViewShowCompanyService = Utils.castView(view, R.id.view_show_company_service, "field 'mViewShowCompanyService'", LinearLayout.class);
    showCompanyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_show_company_zp, "field 'mViewShowCompanyZp' and method 'onViewClicked'");
    target.mViewShowCompanyZp = Utils.castView(view, R.id.view_show_company_zp, "field 'mViewShowCompanyZp'", LinearLayout.class);
    showCompanyZpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An image, a text and a count text are bound for each of the info, service and zp sections;
    // none of them takes taps, because the show containers above handle those.
    target.mIvEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_info, "field 'mIvEnterpriseInfo'", ImageView.class);
    target.mTvEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_info, "field 'mTvEnterpriseInfo'", TextView.class);
    target.mIvEnterpriseService = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_service, "field 'mIvEnterpriseService'", ImageView.class);
    target.mTvEnterpriseService = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_service, "field 'mTvEnterpriseService'", TextView.class);
    target.mIvEnterpriseZp = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_zp, "field 'mIvEnterpriseZp'", ImageView.class);
    target.mTvEnterpriseZp = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_zp, "field 'mTvEnterpriseZp'", TextView.class);
    target.mTvEnterpriseInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_info_count, "field 'mTvEnterpriseInfoCount'", TextView.class);
    target.mTvEnterpriseServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_service_count, "field 'mTvEnterpriseServiceCount'", TextView.class);
    target.mTvEnterpriseZpCount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_zp_count, "field 'mTvEnterpriseZpCount'", TextView.class);
    target.mEdtEnterpriseCompanyphone = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_companyphone, "field 'mEdtEnterpriseCompanyphone'", EditText.class);
    // These two fields keep their underscore names, which must match the activity's field names
    // exactly.
    target.tv_cpfw = Utils.findRequiredViewAsType(source, R.id.tv_cpfw, "field 'tv_cpfw'", TextView.class);
    target.tv_gsxx = Utils.findRequiredViewAsType(source, R.id.tv_gsxx, "field 'tv_gsxx'", TextView.class);
    // The save button has no activity field, so the description names only the method; saveView is
    // the only reference kept for it.
    view = Utils.findRequiredView(source, R.id.btn_enterprise_save, "method 'onViewSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so this.target can be cleared before the field reset; the null check
    // turns a repeated unbind into an immediate IllegalStateException.
    EnterpriseCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that runs after
    // unbind must not assume its views are present.
    target.mToolbar = null;
    target.mRgCity = null;
    target.mRbCityOther = null;
    target.mTvCityChoose = null;
    target.mIvEnterpriseLogo = null;
    target.mEdtEnterpriseAbbreviation = null;
    target.mEdtEnterpriseFullName = null;
    target.mEdtEnterpriseFinancingStatus = null;
    target.mEdtEnterpriseStaffCount = null;
    target.mEdtEnterpriseIndustry = null;
    target.mEdtEnterpriseWebsite = null;
    target.mEdtEnterpriseUsername = null;
    target.mEdtEnterprisePosition = null;
    target.mEdtEnterprisePhone = null;
    target.mEdtEnterpriseEmail = null;
    target.mEdtEnterpriseAddress = null;
    target.mIvEnterpriseBusinessLicense = null;
    target.mIvEnterpriseBg = null;
    target.tvZhaopinUpdatetime = null;
    target.mViewTipYyzz = null;
    target.mViewEntrepriseAddInfo = null;
    target.mViewEntrepriseAddService = null;
    target.mViewEntrepriseAddZhaopin = null;
    target.mViewShowCompanyInfo = null;
    target.mViewShowCompanyService = null;
    target.mViewShowCompanyZp = null;
    target.mIvEnterpriseInfo = null;
    target.mTvEnterpriseInfo = null;
    target.mIvEnterpriseService = null;
    target.mTvEnterpriseService = null;
    target.mIvEnterpriseZp = null;
    target.mTvEnterpriseZp = null;
    target.mTvEnterpriseInfoCount = null;
    target.mTvEnterpriseServiceCount = null;
    target.mTvEnterpriseZpCount = null;
    target.mEdtEnterpriseCompanyphone = null;
    target.tv_cpfw = null;
    target.tv_gsxx = null;

    // Listeners are detached through the fields saved at bind time, because the activity fields
    // were just nulled and the save button never had one; each saved field is then nulled too.
    cityChooseView.setOnClickListener(null);
    cityChooseView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    addInfoView.setOnClickListener(null);
    addInfoView = null;
    addServiceView.setOnClickListener(null);
    addServiceView = null;
    addZhaopinView.setOnClickListener(null);
    addZhaopinView = null;
    showCompanyInfoView.setOnClickListener(null);
    showCompanyInfoView = null;
    showCompanyServiceView.setOnClickListener(null);
    showCompanyServiceView = null;
    showCompanyZpView.setOnClickListener(null);
    showCompanyZpView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
