/*
 * Binds one comment row per CommentBean in a BaseQuickAdapter list and lets the viewer like a
 * comment. convert fills in the author name, a company-plus-position line, the like count and
 * icon, and the avatar. It registers child clicks for the avatar and two badge icons so that the
 * host receives them. The like button is handled here instead: a viewer whose role is 1 sends a
 * like through UserService, and the row and bean are updated on success. Any other role only sees
 * a one-button notice dialog.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentsAdapter extends BaseQuickAdapter<UserCenterBo.CommentBean, BaseViewHolder> {
    boolean readOnly;

    /**
     * Role of the person viewing the list, shared by every row; only the value 1 may send likes,
     * and every other value gets the no-permission dialog.
     */
    private int viewerRole;
    public CommentsAdapter(boolean readOnly, int viewerRole) {
        super(R.layout.item_userinfo_pinglun);
        this.readOnly = readOnly;
        this.viewerRole = viewerRole;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserCenterBo.CommentBean pinglunBean) {

        // A null or empty company or position becomes an empty string, so the joined line never
        // shows the word null; for example, an empty company with position set yields just the
        // position.
        String comName = TextUtils.isEmpty(pinglunBean.getCompany())?"":pinglunBean.getCompany();
        String posName = TextUtils.isEmpty(pinglunBean.getPosition())?"":pinglunBean.getPosition();

        // The two parts are joined with no separator; when both are empty, the placeholder text
        // below is shown instead.
        String positionText = comName+posName;

        // Avatar and badge clicks go to the adapter's item child click listener. The like button
        // is not registered here, because it gets its own listener further down and the host is
        // not told of like taps.
        holder
                .setText(R.id.tv_user_question_name, pinglunBean.getUserName() + "")
                .setText(R.id.tv_user_question_position, TextUtils.isEmpty(positionText)?"未完善公司和职位信息":positionText)
                .setText(R.id.tv_comment_zan, pinglunBean.getNum() + "")
                .setText(R.id.tv_comment_content, pinglunBean.getComment())
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .setImageResource(R.id.iv_comment_zan, pinglunBean.getCommentIsRecord()==1?R.drawable.icon_dianzan_sel:R.drawable.btn_dianzan)
                .addOnClickListener(R.id.iv_comment_head);

        Drawable  nav_up=ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        TextView t3=holder.getView(R.id.tv_user_question_position);
        // The tag icon appears at the end of the position text only when isOccupationOne is 1;
        // passing null otherwise clears an icon left on a reused row by an earlier comment.
        t3.setCompoundDrawables(null,null,pinglunBean.getIsOccupationOne()==1?nav_up:null,null);

        FrameworkConfig.getServiceRegistry().loadImage(pinglunBean.getUserHead(), (ImageView) holder.getView(R.id.iv_comment_head));

        // Both branches set visibility because row views are reused; setting only one would leave
        // the badge state of a previously bound comment.
        if(pinglunBean.getIsBasic() == 1){
            holder.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }
        // The request body carries only the comment id; it is built once per bind and captured by
        // the click listener below.
        final CommentBo comment = new CommentBo();
        comment.setCommentId(pinglunBean.getId());
        // Each bind replaces this listener, so a tap always acts on the bean and holder bound at
        // that moment.
        holder.getView(R.id.btn_comment_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewerRole == 1) {
                    // A comment already liked is not sent again.
                    if(pinglunBean.getCommentIsRecord() == 1) {
                        return;
                    }
                    UserService userService = FrameworkConfig.getDataRepository().create(UserService.class);
                    userService.giveUserComment(comment)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new Observer<String>() {

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                }

                                @Override
                                public void onNext(String s) {

                                    // The row updates in place from the bound count without
                                    // reloading the list. For example, 4 is shown as 5. The bean
                                    // is updated too, so a later rebind keeps the new state.
                                    pinglunBean.setNum(pinglunBean.getNum() + 1);
                                    pinglunBean.setCommentIsRecord(1);
                                    holder.setText(R.id.tv_comment_zan, pinglunBean.getNum() + "")
                                            .setImageResource(R.id.iv_comment_zan,R.drawable.icon_dianzan_sel);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure only the throwable's message is shown; the bean
                                    // and row keep their unliked state, so another tap sends the
                                    // request again.
                                    ToastUtils.showShort(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }else{
                    // No request is made for other roles; the dialog is shown first, and its
                    // single action, attached afterwards, only dismisses it.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                    confirmDialog.setMessage("您暂无权限点赞该用户 ").setButtonCount(1)
                            .setButtonTexts(new String[]{"取消"}).show();
                    confirmDialog.setActions(new DialogAction[]{
                            new DialogAction() {
                                @Override
                                public void onClick() {
                                  confirmDialog.dismiss();

                                }
                            },
                    });

                }
            }
        });

    }
}
