/*
 * Wires AllCertificationActivity to its layout. The constructor looks up forty-two views under a
 * root view and stores them in the activity's fields. It also attaches click listeners to nine
 * views, and each listener calls the activity's onViewClicked with the clicked view. The nine
 * clickable views are kept in this object's own fields so that unbind can remove their listeners
 * after nulling the activity's fields. The target field marks whether the bindings are still live,
 * so unbind may run only once.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

/**
* 自动生成 *_ViewBinding
**/
public class AllCertificationActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled; unbind sets it to null to mark the binding as
   * released.
   */
  private AllCertificationActivity target;

  /**
   * These nine clicked views are held only so unbind can detach their listeners; seven of them are
   * not stored in any activity field.
   */
  private View btnUpdateZiliaoView;
  private View btnUpdateZiliaoEduView;
  private View btnEditTouxiangView;
  private View btnEditBiaoqianView;
  private View btnEditDiquView;
  private View btnUploadCardView;
  private View btnUploadWorkView;
  private View btnUploadEduView;
  private View btnSaveBasicView;

  /**
   * This convenience form searches the activity window's decor view.
   */
  @UiThread
  public AllCertificationActivity_ViewBinding(AllCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call it on each click.
   */
  @UiThread
  public AllCertificationActivity_ViewBinding(final AllCertificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not assignable to the
    // given class. So a layout change that drops or retypes one of these ids fails here, not later
    // on a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRgCeritifcation = Utils.findRequiredViewAsType(source, R.id.rg_ceritifcation, "field 'mRgCeritifcation'", RadioGroup.class);
    target.mViewBasic = Utils.findRequiredViewAsType(source, R.id.view_basic, "field 'mViewBasic'", LinearLayout.class);
    target.mViewCareer = Utils.findRequiredViewAsType(source, R.id.view_career, "field 'mViewCareer'", LinearLayout.class);
    target.mViewEducation = Utils.findRequiredViewAsType(source, R.id.view_education, "field 'mViewEducation'", LinearLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mEdtUserName'", EditText.class);
    target.mIvUserCard = Utils.findRequiredViewAsType(source, R.id.iv_user_card, "field 'mIvUserCard'", ImageView.class);
    target.mEdtUserIndustry = Utils.findRequiredViewAsType(source, R.id.edt_user_industry, "field 'mEdtUserIndustry'", EditText.class);
    target.mTvUserBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_user_biaoqian, "field 'mTvUserBiaoqian'", TextView.class);
    target.mTvUserCity = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'mTvUserCity'", TextView.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", EditText.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'mTvUserMobile'", TextView.class);
    target.mTvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mTvUserEmail'", EditText.class);
    target.mTvUserWechat = Utils.findRequiredViewAsType(source, R.id.tv_user_wechat, "field 'mTvUserWechat'", EditText.class);
    target.mTvUserCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_card_number, "field 'mTvUserCardNumber'", EditText.class);
    target.mIvWorkCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_work_company_logo, "field 'mIvWorkCompanyLogo'", ImageView.class);
    target.mTvWorkCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_work_company_name, "field 'mTvWorkCompanyName'", TextView.class);
    target.mTvWorkCompanyDate = Utils.findRequiredViewAsType(source, R.id.iv_work_company_date, "field 'mTvWorkCompanyDate'", TextView.class);
    target.mTvWorkCompanyStauts = Utils.findRequiredViewAsType(source, R.id.tv_work_company_stauts, "field 'mTvWorkCompanyStauts'", TextView.class);
    target.mIvWorkCompanyStauts = Utils.findRequiredViewAsType(source, R.id.iv_work_company_stauts, "field 'mIvWorkCompanyStauts'", ImageView.class);
    target.mTvEduName = Utils.findRequiredViewAsType(source, R.id.tv_edu_name, "field 'mTvEduName'", TextView.class);
    target.mTvEduDate = Utils.findRequiredViewAsType(source, R.id.tv_edu_date, "field 'mTvEduDate'", TextView.class);
    target.mIvEduStauts = Utils.findRequiredViewAsType(source, R.id.iv_edu_stauts, "field 'mIvEduStauts'", ImageView.class);
    target.mTvEduStauts = Utils.findRequiredViewAsType(source, R.id.tv_edu_stauts, "field 'mTvEduStauts'", TextView.class);
    // Only the three RecyclerViews are bound here; no adapter or layout manager is set by this
    // class.
    target.mRvWorkList = Utils.findRequiredViewAsType(source, R.id.rv_work_list, "field 'mRvWorkList'", RecyclerView.class);
    target.mViewUploadWork = Utils.findRequiredViewAsType(source, R.id.view_upload_work, "field 'mViewUploadWork'", LinearLayout.class);
    target.mViewUploadEdu = Utils.findRequiredViewAsType(source, R.id.view_upload_edu, "field 'mViewUploadEdu'", LinearLayout.class);
    target.mRvEduList = Utils.findRequiredViewAsType(source, R.id.rv_edu_list, "field 'mRvEduList'", RecyclerView.class);
    target.mRvWorkListAgo = Utils.findRequiredViewAsType(source, R.id.rv_work_list_ago, "field 'mRvWorkListAgo'", RecyclerView.class);
    target.mRvEducationListAgo = Utils.findRequiredViewAsType(source, R.id.rv_education_list_ago, "field 'mRvEducationListAgo'", RecyclerView.class);
    // This variable is reused for each clickable view, which goes through four steps. It is looked
    // up once, cast into an activity field when the activity has one, saved in a binding field,
    // then given a listener.
    View view;
    // The description string appears in the exception message if the view is missing. It names
    // both the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.btn_update_ziliao, "field 'mBtnUpdateZiliao' and method 'onViewClicked'");
    target.mBtnUpdateZiliao = Utils.castView(view, R.id.btn_update_ziliao, "field 'mBtnUpdateZiliao'", TextView.class);
    btnUpdateZiliaoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler in the activity serves all nine views and
        // must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // The education update view follows the same pattern and is also cast into mBtnUpdateZiliaoEdu
    // as a TextView.
    view = Utils.findRequiredView(source, R.id.btn_update_ziliao_edu, "field 'mBtnUpdateZiliaoEdu' and method 'onViewClicked'");
    target.mBtnUpdateZiliaoEdu = Utils.castView(view, R.id.btn_update_ziliao_edu, "field 'mBtnUpdateZiliaoEdu'", TextView.class);
    btnUpdateZiliaoEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups resume between the click bindings; each lookup is independent, so their
    // position in the sequence does not matter.
    target.mTvWorkUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_work_update_time, "field 'mTvWorkUpdateTime'", TextView.class);
    target.mTvEduUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_work_update_time_edu, "field 'mTvEduUpdateTime'", TextView.class);
    target.mBtnUploadWorkImages = Utils.findRequiredViewAsType(source, R.id.btn_upload_work_images, "field 'mBtnUploadWorkImages'", TextView.class);
    target.mViewStauts = Utils.findRequiredViewAsType(source, R.id.view_stauts, "field 'mViewStauts'", LinearLayout.class);
    target.mBtnUploadEduImages = Utils.findRequiredViewAsType(source, R.id.btn_upload_edu_images, "field 'mBtnUploadEduImages'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvEduTitle = Utils.findRequiredViewAsType(source, R.id.tv_edu_title, "field 'tvEduTitle'", TextView.class);
    target.mViewStautsEDU = Utils.findRequiredViewAsType(source, R.id.view_stauts_EDU, "field 'mViewStautsEDU'", LinearLayout.class);
    target.ivEduLogo = Utils.findRequiredViewAsType(source, R.id.iv_edu_logo, "field 'ivEduLogo'", ImageView.class);
    // From here on, the clickable views have no activity field; only the binding's own field keeps
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_edit_touxiang, "method 'onViewClicked'");
    btnEditTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_biaoqian, "method 'onViewClicked'");
    btnEditBiaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_diqu, "method 'onViewClicked'");
    btnEditDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_card, "method 'onViewClicked'");
    btnUploadCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_work, "method 'onViewClicked'");
    btnUploadWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_edu, "method 'onViewClicked'");
    btnUploadEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the nine click targets. A new clickable view needs the same steps here
    // and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_save_basic, "method 'onViewClicked'");
    btnSaveBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and forgets the nine listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllCertificationActivity target = this.target;
    // Without this guard, a second call would reach the setOnClickListener calls on binding fields
    // the first call already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, so any later unbind stops at the guard above.
    this.target = null;

    // Every activity field set in the constructor is nulled here, so a field added there must also
    // be added to this list.
    target.mToolbar = null;
    target.mRgCeritifcation = null;
    target.mViewBasic = null;
    target.mViewCareer = null;
    target.mViewEducation = null;
    target.mIvUserHead = null;
    target.mEdtUserName = null;
    target.mIvUserCard = null;
    target.mEdtUserIndustry = null;
    target.mTvUserBiaoqian = null;
    target.mTvUserCity = null;
    target.mTvUserAddress = null;
    target.mTvUserMobile = null;
    target.mTvUserEmail = null;
    target.mTvUserWechat = null;
    target.mTvUserCardNumber = null;
    target.mIvWorkCompanyLogo = null;
    target.mTvWorkCompanyName = null;
    target.mTvWorkCompanyDate = null;
    target.mTvWorkCompanyStauts = null;
    target.mIvWorkCompanyStauts = null;
    target.mTvEduName = null;
    target.mTvEduDate = null;
    target.mIvEduStauts = null;
    target.mTvEduStauts = null;
    target.mRvWorkList = null;
    target.mViewUploadWork = null;
    target.mViewUploadEdu = null;
    target.mRvEduList = null;
    target.mRvWorkListAgo = null;
    target.mRvEducationListAgo = null;
    target.mBtnUpdateZiliao = null;
    target.mBtnUpdateZiliaoEdu = null;
    target.mTvWorkUpdateTime = null;
    target.mTvEduUpdateTime = null;
    target.mBtnUploadWorkImages = null;
    target.mViewStauts = null;
    target.mBtnUploadEduImages = null;
    target.tvWorkTitle = null;
    target.tvEduTitle = null;
    target.mViewStautsEDU = null;
    target.ivEduLogo = null;

    // Removing the listener drops the view's reference to the listener that captures the activity;
    // nulling the binding field then drops the view itself.
    btnUpdateZiliaoView.setOnClickListener(null);
    btnUpdateZiliaoView = null;
    btnUpdateZiliaoEduView.setOnClickListener(null);
    btnUpdateZiliaoEduView = null;
    btnEditTouxiangView.setOnClickListener(null);
    btnEditTouxiangView = null;
    btnEditBiaoqianView.setOnClickListener(null);
    btnEditBiaoqianView = null;
    btnEditDiquView.setOnClickListener(null);
    btnEditDiquView = null;
    btnUploadCardView.setOnClickListener(null);
    btnUploadCardView = null;
    btnUploadWorkView.setOnClickListener(null);
    btnUploadWorkView = null;
    btnUploadEduView.setOnClickListener(null);
    btnUploadEduView = null;
    btnSaveBasicView.setOnClickListener(null);
    btnSaveBasicView = null;
  }
}
