/*
 * Binds professional tag rows, each with its tag name, an acceptance count and an avatar, and lets
 * the viewer endorse a tag. The like icon follows classifyIsRecord and is hidden on every row when
 * hideLike is set. A viewer with role 1 sends giveUserClassify with the tag id, and on success the
 * count, bean and icon change in place. Other roles get a one-button notice dialog, and nothing is
 * sent.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.view.View;
import android.widget.ImageView;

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

public class ProfessionalAdapter extends BaseQuickAdapter<UserCenterBo.UserClassifyBean, BaseViewHolder> {

    private String label;
    /**
     * Applies to all rows; the hidden icon is also the only like click target, so no like can be
     * sent while this is true.
     */
    boolean hideLike;

    /**
     * Only 1 may like; any other value leads to the notice dialog.
     */
    private int viewerRole;

    public ProfessionalAdapter(String  label, boolean hideLike, int viewerRole) {
        super(R.layout.item_userinfo_zhiyebq);
        this.label = label;
        this.hideLike = hideLike;
        this.viewerRole = viewerRole;
    }
    @Override
    protected void convert(final BaseViewHolder holder, final UserCenterBo.UserClassifyBean classifyBean) {
        // The icon shows the selected image only when classifyIsRecord is 1; the count is the
        // number followed by a fixed suffix.
        holder.setText(R.id.tv_clasfiy_name, classifyBean.getClassify())
                .setText(R.id.tv_clasfiy_num, classifyBean.getAcceptNum() + "人认可")
                .setImageResource(R.id.tv_comment_zan, classifyBean.getClassifyIsRecord() ==1 ?R.drawable.icon_dianzan_sel:R.drawable.btn_dianzan);
        if(hideLike){
            holder.getView(R.id.tv_comment_zan).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_comment_zan).setVisibility(View.VISIBLE);
        }
        FrameworkConfig.getServiceRegistry().loadImage(classifyBean.getUserHead(), (ImageView) holder.getView(R.id.iv_clasfiy_user));
        // The request body holds only the tag id; it is built per bind and captured by the click
        // listener.
        final CommentBo classifyId = new CommentBo();
        classifyId.setClassifyId(classifyBean.getId());

        // A direct listener, not a child click, so the host is not told of like taps; each bind
        // replaces it with one bound to the current tag and holder.
        holder.getView(R.id.tv_comment_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewerRole == 1 ) {
                    // A tag already liked is not sent again.
                    if(classifyBean.getClassifyIsRecord() == 1) {
                        return;
                    }
                    UserService userService = FrameworkConfig.getDataRepository().create(UserService.class);
                    userService.giveUserClassify(classifyId)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new Observer<String> (){

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                }

                                @Override
                                public void onNext(String s) {

                                    // The toast comes before the in-place update.
                                    ToastUtils.showShort("已点赞 ");
                                    // The count is shown as the bound count plus one, so "7人认可"
                                    // becomes "8人认可". The bean is updated too, so a later rebind
                                    // keeps the new state.
                                    classifyBean.setAcceptNum(classifyBean.getAcceptNum() + 1);
                                    classifyBean.setClassifyIsRecord(1);
                                    holder.setText(R.id.tv_clasfiy_num, (classifyBean.getAcceptNum() + "人认可"));
                                    // The selected icon is loaded through the image loader; a
                                    // later rebind sets it again through setImageResource from the
                                    // updated bean.
                                    FrameworkConfig.getServiceRegistry().loadImage(R.drawable.icon_dianzan_sel, (ImageView) holder.getView(R.id.tv_comment_zan));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure only the message is shown; the bean stays
                                    // unliked, so another tap retries the request.
                                    ToastUtils.showShort(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }else{
                    // No request is made for other roles; the dialog's single action only
                    // dismisses it.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                    confirmDialog.setMessage("您暂无权限点赞该用户 ").setButtonCount(1).setButtonTexts(new String[]{"取消"}).show();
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
