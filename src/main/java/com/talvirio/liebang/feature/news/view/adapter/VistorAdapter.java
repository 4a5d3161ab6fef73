/*
 * Lists profile visitors, capped at 25 rows, and lets the user send a friend request from each
 * row. bindItem fills the row and styles the add button from the visitor's apply status. A tap
 * posts addFriend through UserService and forwards the Rx callbacks to the listener set by
 * setVisitorListener. On success both the row and its VisitorBo switch to the applied state.
 */
package com.talvirio.liebang.feature.news.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.VisitorBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.utils.RongDateUtils;

public class VistorAdapter extends BaseQuickAdapter<VisitorBo, BaseViewHolder> {


    /**
     * Shared by every row and used in the request callbacks without a null check, so
     * setVisitorListener must run before any add button can be tapped.
     */
    Callbacks.ResultCallback visitorListener;

    public VistorAdapter() {
        super(R.layout.item_home_friends_vistor);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBo item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, final VisitorBo visitor) {

        // The position line is empty whenever company is empty, even if a position exists.
        // Otherwise the position or the placeholder is appended, e.g. "Acme" and "Dev" give
        // "AcmeDev". For the button, isApplyStatus 0 shows a grey 已申请, 1 removes it (GONE), and
        // any other value shows a highlighted +好友.
        holder
                .setText(R.id.tv_visitor_name, visitor.getUserName())
                .setText(R.id.tv_visitor_position,
                        TextUtils.isEmpty(visitor.getCompany()) ? "" : (visitor.getCompany() + (TextUtils.isEmpty(visitor.getPosition()) ? "未完善公司和职位信息" : visitor.getPosition())))
                .setText(R.id.tv_visitor_date,
                        RongDateUtils.getConversationListFormatDate(visitor.getCreateTime(), FrameworkConfig.getApplication()))
                .setBackgroundRes(R.id.btn_friends_add, visitor.getIsApplyStatus() == 0 ?
                        R.drawable.bg_friends_ysq :
                        R.drawable.bg_edit_search)
                .setGone(R.id.btn_friends_add, visitor.getIsApplyStatus() != 1)//可申请
                .setTextColor(R.id.btn_friends_add,visitor.getIsApplyStatus() == 0 ?
                        FrameworkConfig.getApplication().getResources().getColor(R.color.text_999999) :
                        FrameworkConfig.getApplication().getResources().getColor(R.color.primary_highlight))
                .setText(R.id.btn_friends_add,visitor.getIsApplyStatus() == 0 ? "已申请" : "+好友")
                .addOnClickListener(R.id.iv_visitor_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification);

        // Bounds are set because setCompoundDrawables uses them unchanged, and null clears icons
        // left on recycled rows. The position icon depends on isOccupationOne.
        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.btn_shiming);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_visitor_name)).setCompoundDrawables(null, null, visitor.getIsBasic() == 1 ? drawable1 : null, null);

        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_visitor_position)).setCompoundDrawables(null, null, visitor.getIsOccupationOne() == 1 ? drawable2 : null, null);

        FrameworkConfig.getServiceRegistry().loadImage((Object) visitor.getUserHead(), (ImageView) holder.getView(R.id.iv_visitor_head));

        // Set directly on the view, so each bind replaces the previous handler and the captured
        // visitor and holder match the row bound last.
        holder.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeopleBo peopleBo = new PeopleBo();
                peopleBo.setApplicationUserUid(visitor.getUserUid());
                // The request carries only the visitor's uid, as the applicant uid.
                // RxSchedulers.applySchedulers decides which threads the callbacks below run on.
                FrameworkConfig.getDataRepository().create(UserService.class)
                        .addFriend(peopleBo)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Passing the Disposable out lets the listener cancel the pending
                                // request.
                                visitorListener.onSubscribe(d);
                            }

                            @Override
                            public void onNext(String result) {
                                onApplySuccess(result);
                            }

                            // Switches the button to the applied look on this holder. The
                            // visitor's status field is set too, so a later rebind keeps it.
                            public void onApplySuccess(String resultModel){
                                visitorListener.onSuccess(resultModel);
                                visitor.setIsApplyStatus(0);
                                //设置button变为已申请
                                holder.setTextColor(R.id.btn_friends_add,FrameworkConfig.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add, R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add,"已申请");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The listener is told first, then the error message is toasted.
                                // The button keeps its current look and handler, so it can be
                                // tapped again.
                                visitorListener.onError(e);
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // Completion reaches the listener through its onStart method.
                                visitorListener.onStart();
                            }
                        });
            }
        });
    }

    //添加好友按钮的回调
    public void setVisitorListener(Callbacks.ResultCallback mListener) {
        // One listener serves all rows and receives the subscribe, success, error and completion
        // events of every add-friend request.
        this.visitorListener = mListener;
    }

    /**
     * 限制显示25最多个item
     */
    @Override
    public int getItemCount() {
        // Caps the count the base adapter reports at 25: 40 items give 25 rows, 10 items give 10.
        return super.getItemCount() < 25 ? super.getItemCount() : 25;
    }
}
