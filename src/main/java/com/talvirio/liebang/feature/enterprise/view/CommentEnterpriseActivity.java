/*
 * Lets the user write a review of an organization and send it to the server. The OrganizationBo
 * arrives as the "info" extra and supplies the company abbreviation for the toolbar and for a
 * prompt that shows it in blue. On submit the text is checked for emptiness and length, then
 * posted as an EnterpriseCommentBo through UserService. Success closes the screen; failure shows
 * the error and allows another try.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentEnterpriseActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btv_user_comment_name)
    TextView mBtvUserCommentName;
    @BindView(R.id.edt_user_comment_content)
    EditText mEdtUserCommentContent;
    @BindView(R.id.btn_user_comment)
    TextView mBtnUserComment;

    private OrganizationBo organization;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_enterprise;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        // Callers must put an OrganizationBo under "info", because getCompanyAbbreviation is
        // called on it directly.
        organization = (OrganizationBo) getIntent().getSerializableExtra("info");
        setupToolbar(mToolbar , "给"+organization.getCompanyAbbreviation()+"点评", true ,true);
        mBtvUserCommentName.setText(
                Html.fromHtml("综合评价<font color=\"#2AA0F8\">" + organization.getCompanyAbbreviation() + "</font>（建议结合具体事例点评）")
        );
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_user_comment)
    public void onViewClicked() {
        if(TextUtils.isEmpty(mEdtUserCommentContent.getText().toString())){
            showMessage("请输入点评内容 ");
            return;
        }

        // length() counts UTF-16 chars, so each Chinese character counts as one, and any 24
        // characters of any script pass.
        if(mEdtUserCommentContent.getText().toString().length()<24){
            showMessage("点评内容不能少于24个汉字 ");
            return;
        }


        //点评
        mBtnUserComment.setEnabled(false);
        // The button is disabled before this request so repeated taps cannot send the review
        // twice. Only onError enables it again, since success finishes the activity.
        FrameworkConfig.getDataRepository().create(UserService.class)
                .addEnterpriseComment(new EnterpriseCommentBo(organization.getId(), mEdtUserCommentContent.getText().toString()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String s) {
                        onCommentSuccess(s);
                    }

                    // A helper declared on the anonymous Observer: it shows the success message
                    // and finishes, returning to the previous screen.
                    public void onCommentSuccess(String s) {
                        showMessage("点评成功 ");
                        finish();
                    }

                    // Shows the failure message and re-enables the button so the text can be sent
                    // again.
                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                        mBtnUserComment.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
