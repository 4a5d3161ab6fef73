/*
 * Lets the user write a review of another user, whose id and name arrive as the "userUid" and
 * "userName" extras. setListeners reads the extras and builds the title and prompt. The click
 * handler checks the text length and then posts a CommentBo through UserService with RxSchedulers
 * applied. The button stays disabled while the request runs: success shows a message and closes
 * the screen, and failure shows the error and enables the button again.
 */
package com.talvirio.liebang.feature.mine.view;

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
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentFriendActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btv_user_comment_name)
    TextView mBtvUserCommentName;
    @BindView(R.id.edt_user_comment_content)
    EditText mEdtUserCommentContent;
    @BindView(R.id.btn_user_comment)
    TextView mBtnUserComment;
    //被点评用户的id
    private String userUid;
    //被点评用户的姓名
    private String userName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_friend;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        userUid = getIntent().getStringExtra("userUid");
        userName = getIntent().getStringExtra("userName");
        setupToolbar(mToolbar, "给" + userName + "点评", true, true);
        // The name is HTML-escaped before it goes inside the font tag, so markup characters in a
        // name show as text. String.valueOf turns a missing name into the text "null".
        mBtvUserCommentName.setText(Html.fromHtml("综合评价<font color=\"#2AA0F8\">" + TextUtils.htmlEncode(String.valueOf(userName)) + "</font>（建议结合具体事例点评）"));
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_user_comment)
    public void onViewClicked() {
        // Trimming makes input that is only whitespace count as empty.
        String content = mEdtUserCommentContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入点评内容 ");
            return;
        }

        // The check uses char count: 24 chars is rejected and 25 is accepted, even though the
        // message says no fewer than 24.
        if(content.length()<=24){
            showMessage("点评内容不能少于24个汉字 ");
            return;
        }

        // 499 chars is accepted and 500 is rejected.
        if(content.length()>=500){
            showMessage("点评内容不能大于500个字");
            return;
        }

        // Disabled so that a second tap cannot submit again before the response comes back.
        mBtnUserComment.setEnabled(false);
        FrameworkConfig.getDataRepository().create(UserService.class)
                .addUserComment(new CommentBo(userUid, content))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String o) {
                        // The screen closes after the first value. onComplete adds nothing.
                        showMessage("点评成功 ");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                        // Re-enabled only on failure, so the user can retry.
                        mBtnUserComment.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
