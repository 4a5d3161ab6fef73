/*
 * Binds suggested-friend rows and sends friend requests from them. convert fills in the avatar,
 * name, company-plus-position line and certification badge, and styles the add button from
 * isApplyStatus, where 0 means a request was already sent. Tapping the button posts addFriend with
 * the friend's uid and forwards each Rx event to the listener set through setListener. On success,
 * it then switches the button and bean to the applied state. setListener must run before any tap,
 * since every callback uses the listener.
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
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FriendsAdapter extends BaseQuickAdapter<UserCenterBo.UserFriendBean, BaseViewHolder> {

    /**
     * Receives the subscribe, result, error and completion events of each add request; it is
     * assigned only by setListener and shared by all rows.
     */
    Callbacks.ResultCallback listener;

    public FriendsAdapter() {
        super(R.layout.item_userinfo_friend);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserCenterBo.UserFriendBean friend) {

        // Null parts become empty, so the line is company then position with no separator, or the
        // placeholder text when both are empty.
        String comName = TextUtils.isEmpty(friend.getCompany())?"":friend.getCompany();
        String posName = TextUtils.isEmpty(friend.getPosition())?"":friend.getPosition();

        String positionText = comName+posName;

        FrameworkConfig.getServiceRegistry().loadImage(friend.getUserHead(),(ImageView) holder.getView(R.id.iv_friend_head));
        // isApplyStatus 0 gives the grey applied background, color and label; any other value
        // gives the highlighted add look. The button is also registered for item child clicks,
        // besides the direct listener set below.
        holder.setText(R.id.tv_visitor_name, friend.getUserName())
                .setText(R.id.tv_visitor_position, TextUtils.isEmpty(positionText)?"未完善公司和职位信息":positionText)
                .setVisible(R.id.iv_user_certification, friend.getIsBasic() == 1)
                .setBackgroundRes(R.id.btn_friends_add, friend.getIsApplyStatus() == 0?R.drawable.bg_friends_ysq:R.drawable.bg_edit_search)
                .setTextColor(R.id.btn_friends_add, friend.getIsApplyStatus() == 0?FrameworkConfig.getApplication().getResources().getColor(R.color.text_999999):FrameworkConfig.getApplication().getResources().getColor(R.color.primary_highlight))
                .setText(R.id.btn_friends_add, friend.getIsApplyStatus() == 0?"已申请":"+好友")
                .addOnClickListener(R.id.btn_friends_add);

        Drawable nav_up= ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        TextView t3=holder.getView(R.id.tv_visitor_position);
        // A null end drawable removes the tag icon from a reused row whose previous friend had it.
        t3.setCompoundDrawables(null,null,friend.getIsOccupationOne()==1?nav_up:null,null);

        // This listener is replaced on every bind, so the request always uses the uid and holder
        // of the friend bound now.
        holder.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request body carries only the target user's uid.
                PeopleBo bo = new PeopleBo();
                bo.setApplicationUserUid(friend.getUserUid());
                FrameworkConfig.getDataRepository().create(UserService.class)
                        .addFriend(bo)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer<String>(){

                            @Override
                            public void onNext(String  result) {
                                // The listener is notified first. The button then switches to the
                                // applied styling right away, without waiting for the list to
                                // rebind; the bean is updated too, so a later rebind keeps it.
                                listener.onSuccess(result);
                                friend.setIsApplyStatus(0);
                                holder.setTextColor(R.id.btn_friends_add, FrameworkConfig.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add, R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add, "已申请");
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Hands the disposable to the host; this adapter keeps no
                                // reference to it.
                                listener.onSubscribe(disposable);
                            }

                            @Override
                            public void onComplete() {
                                listener.onStart();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The listener hears of the error before the toast; the button and
                                // bean keep their earlier state.
                                listener.onError(e);
                                ToastUtils.showShort(e.getMessage());
                            }
                        });
            }
        });

    }

    /**
     * Must be called before the first tap, as every callback above calls the listener without a
     * null check.
     */
    public void setListener(Callbacks.ResultCallback listener) {
        this.listener = listener;
    }
}
