/*
 * Connects ExpertCertificationActivity's view fields to the views with matching ids and routes six
 * buttons to its onViewClicked. The constructor first assigns every field and then attaches the
 * click listeners. unbind reverses both steps: it nulls each field and detaches each listener. The
 * six button views are not stored on the activity; they are kept here only so unbind can reach
 * them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.liebang.R;

public class ExpertCertificationActivity_ViewBinding implements Unbinder {
  private ExpertCertificationActivity target;

  /**
   * Held only so unbind can remove its listener; the same holds for the five view fields below.
   */
  private View viewEditTouxiang;

  private View viewEditBiaoqian;

  private View viewEditDiqu;

  private View viewUploadCard;

  private View viewUploadWork;

  private View viewUploadEdu;

  @UiThread
  public ExpertCertificationActivity_ViewBinding(ExpertCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call onViewClicked on it.
   */
  @UiThread
  public ExpertCertificationActivity_ViewBinding(final ExpertCertificationActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch reference for each button lookup below.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Every lookup is required, so a missing id or a mismatched view type stops binding with an
    // error that names the field.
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
    // Bound as an EditText despite the Tv prefix. Code that uses this field must treat it as
    // editable, as with mTvUserEmail, mTvUserWechat and mTvUserCardNumber.
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", EditText.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'mTvUserMobile'", TextView.class);
    target.mTvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mTvUserEmail'", EditText.class);
    target.mTvUserWechat = Utils.findRequiredViewAsType(source, R.id.tv_user_wechat, "field 'mTvUserWechat'", EditText.class);
    target.mTvUserCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_card_number, "field 'mTvUserCardNumber'", EditText.class);
    target.mIvWorkCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_work_company_logo, "field 'mIvWorkCompanyLogo'", ImageView.class);
    // The company name and date fields come from ids with an iv_ prefix but are bound as TextView,
    // so the type check follows the field and not the id.
    target.mTvWorkCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_work_company_name, "field 'mTvWorkCompanyName'", TextView.class);
    target.mTvWorkCompanyDate = Utils.findRequiredViewAsType(source, R.id.iv_work_company_date, "field 'mTvWorkCompanyDate'", TextView.class);
    target.mTvWorkCompanyStauts = Utils.findRequiredViewAsType(source, R.id.tv_work_company_stauts, "field 'mTvWorkCompanyStauts'", TextView.class);
    target.mIvWorkCompanyStauts = Utils.findRequiredViewAsType(source, R.id.iv_work_company_stauts, "field 'mIvWorkCompanyStauts'", ImageView.class);
    target.mTvEduName = Utils.findRequiredViewAsType(source, R.id.tv_edu_name, "field 'mTvEduName'", TextView.class);
    target.mTvEduDate = Utils.findRequiredViewAsType(source, R.id.tv_edu_date, "field 'mTvEduDate'", TextView.class);
    target.mTvEduStauts = Utils.findRequiredViewAsType(source, R.id.tv_edu_stauts, "field 'mTvEduStauts'", TextView.class);
    target.mIvEduStauts = Utils.findRequiredViewAsType(source, R.id.iv_edu_stauts, "field 'mIvEduStauts'", ImageView.class);
    target.mRvWorkList = Utils.findRequiredViewAsType(source, R.id.rv_work_list, "field 'mRvWorkList'", RecyclerView.class);
    // This is the view_upload_work container, a separate view from the btn_upload_work click
    // target bound further down.
    target.mViewUploadWork = Utils.findRequiredViewAsType(source, R.id.view_upload_work, "field 'mViewUploadWork'", LinearLayout.class);
    target.mViewUploadEdu = Utils.findRequiredViewAsType(source, R.id.view_upload_edu, "field 'mViewUploadEdu'", LinearLayout.class);
    target.mRvEduList = Utils.findRequiredViewAsType(source, R.id.rv_edu_list, "field 'mRvEduList'", RecyclerView.class);
    target.mTvWorkUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_work_update_time, "field 'mTvWorkUpdateTime'", TextView.class);
    target.mBtnUpdateZiliao = Utils.findRequiredViewAsType(source, R.id.btn_update_ziliao, "field 'mBtnUpdateZiliao'", TextView.class);
    target.mBtnUpdateZiliaoEdu = Utils.findRequiredViewAsType(source, R.id.btn_update_ziliao_edu, "field 'mBtnUpdateZiliaoEdu'", TextView.class);
    target.mTvWorkUpdateTimeEdu = Utils.findRequiredViewAsType(source, R.id.tv_work_update_time_edu, "field 'mTvWorkUpdateTimeEdu'", TextView.class);
    // Bound as a RelativeLayout, not a RecyclerView, despite the Rv prefix; mRvShowEduImgs below
    // is the same.
    target.mRvShowWorkImgs = Utils.findRequiredViewAsType(source, R.id.rv_show_work_imgs, "field 'mRvShowWorkImgs'", RelativeLayout.class);
    target.iv_edu_logo = Utils.findRequiredViewAsType(source, R.id.iv_edu_logo, "field 'iv_edu_logo'", ImageView.class);
    target.mRvShowEduImgs = Utils.findRequiredViewAsType(source, R.id.rv_show_edu_imgs, "field 'mRvShowEduImgs'", RelativeLayout.class);
    // All six buttons share one handler, so onViewClicked must tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.btn_edit_touxiang, "method 'onViewClicked'");
    viewEditTouxiang = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_biaoqian, "method 'onViewClicked'");
    viewEditBiaoqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_diqu, "method 'onViewClicked'");
    viewEditDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_card, "method 'onViewClicked'");
    viewUploadCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The upload buttons are bound only as click targets; their containers were bound to fields
    // above.
    view = Utils.findRequiredView(source, R.id.btn_upload_work, "method 'onViewClicked'");
    viewUploadWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_edu, "method 'onViewClicked'");
    viewUploadEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tagged CallSuper so that any subclass overriding unbind still clears these fields and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpertCertificationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTvEduStauts = null;
    target.mIvEduStauts = null;
    target.mRvWorkList = null;
    target.mViewUploadWork = null;
    target.mViewUploadEdu = null;
    target.mRvEduList = null;
    target.mTvWorkUpdateTime = null;
    target.mBtnUpdateZiliao = null;
    target.mBtnUpdateZiliaoEdu = null;
    target.mTvWorkUpdateTimeEdu = null;
    target.mRvShowWorkImgs = null;
    target.iv_edu_logo = null;
    target.mRvShowEduImgs = null;

    // Each listener is detached before its reference is dropped, so the captured activity is no
    // longer reachable from these views.
    viewEditTouxiang.setOnClickListener(null);
    viewEditTouxiang = null;
    viewEditBiaoqian.setOnClickListener(null);
    viewEditBiaoqian = null;
    viewEditDiqu.setOnClickListener(null);
    viewEditDiqu = null;
    viewUploadCard.setOnClickListener(null);
    viewUploadCard = null;
    viewUploadWork.setOnClickListener(null);
    viewUploadWork = null;
    viewUploadEdu.setOnClickListener(null);
    viewUploadEdu = null;
  }
}
