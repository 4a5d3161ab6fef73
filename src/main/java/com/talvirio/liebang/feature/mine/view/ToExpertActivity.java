/*
 * Screen for applying to become a verified expert, with one button for personal certification and
 * one for company certification. The company button opens the enterprise card screen directly. The
 * personal button asks the injected resume presenter to load. Of the ResumeContract.View2
 * callbacks, only showAuthState does anything: it opens the screen that matches the certification
 * state it is given. All the other callbacks are empty.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseCardActivity;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.certification.CertificationProviderModule;
import com.talvirio.liebang.feature.mine.certification.DaggerCertificationInjector;

import java.util.List;

import javax.inject.Inject;

public class ToExpertActivity extends BaseActivity implements ResumeContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    ResumeContract.Presenter expertPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_expert;
    }

    @Override
    protected void initData() {
        DaggerCertificationInjector.builder()
                .certificationProviderModule(new CertificationProviderModule(this))
                .build()
                .injectToExpert(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar,"成为行家认证用户",true,true);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_cer_rerson, R.id.btn_cer_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cer_rerson:
                // No screen is opened here; screens open only from showAuthState.
                expertPresenter.loadAll();
                break;
            case R.id.btn_cer_company:
                startActivity(new Intent(this, EnterpriseCardActivity.class));
                break;
        }
    }

    @Override
    public void showWork(WorkBo work) {

    }

    @Override
    public void showUserCard(UserCardBo card) {

    }

    @Override
    public void showEducation(EducationBo education) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void showWorkList(List<WorkBo> workList) {

    }

    @Override
    public void showEducationList(List<EducationBo> educationList) {

    }

    @Override
    public void onRefreshDone() {

    }

    /**
     * 获取认证状态,跳转到不同的界面
     */
    @Override
    public void showAuthState(AuthStateBo authState) {
        Intent intent = null;
        // State 0 opens CommitSuccessActivity with the formatted update time under "date". State 1
        // opens CertificationSuccessActivity. State 2 opens CertificationFailActivity with the
        // failure message under "reason" and the type under "type". State 3 opens
        // AllCertificationActivity.
        switch(authState.getStates()) {
            case 0:
                intent=new Intent(this, CommitSuccessActivity.class);
                intent.putExtra("date",DateUtils2.formatDate(authState.getUpdateTime()));
                break;
            case 1:
                intent=new Intent(this, CertificationSuccessActivity.class);
                break;
            case 2:
                 intent=new Intent(this, CertificationFailActivity.class);
                 intent.putExtra("reason",authState.getFailedMessage());
                 intent.putExtra("type",authState.getType());
                    break;
            case 3:
                intent=new Intent(this, AllCertificationActivity.class);
                    break;
        }
        startActivity(intent);
    }

    @Override
    public void onLoadEmpty() {

    }


}
