/*
 * Binds friend-search results into item_home_friends rows and lets each row send a friend request.
 * convertFriend fills in the name, the company and position line, the badges and the avatar, then
 * makes the add button call UserService.addFriend with the friend's uid. The request's
 * subscription, result and error are passed to the ResultCallback set through setListener, and a
 * successful result restyles that row's add button as applied.
 */
package com.talvirio.liebang.feature.home.view.adapter;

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
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PeopleAdapter extends BaseQuickAdapter<SearchFriendBo.UserFriendBean, BaseViewHolder> {
    /**
     * Fixed at construction, this decides whether every row shows the add button.
     */
    private boolean showAddButton = false;
    /**
     * Must be set with setListener before any add button is tapped, since every request callback
     * calls it directly.
     */
    Callbacks.ResultCallback listener;

    public PeopleAdapter(boolean showAddButton) {
        super(R.layout.item_home_friends);
        this.showAddButton = showAddButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendBo.UserFriendBean o) {
        convertFriend(helper, o);
    }

    protected void convertFriend(final BaseViewHolder helper, final SearchFriendBo.UserFriendBean friend) {
        // TextUtils.isEmpty is true for null, so a missing company or position becomes "" rather
        // than the text "null".
        String company = TextUtils.isEmpty(friend.getCompany()) ? "" : friend.getCompany();
        String position = TextUtils.isEmpty(friend.getPosition()) ? "" : friend.getPosition();
        // No separator is added: company "Acme" and position "Engineer" give "AcmeEngineer". The
        // placeholder text appears only when both are empty.
        String companyPosition = company + position;
        helper.setVisible(R.id.btn_friends_add, showAddButton).addOnClickListener(R.id.btn_friends_add)
                .setText(R.id.tv_visitor_name, friend.getUserName())
                .setText(R.id.tv_visitor_position, TextUtils.isEmpty(companyPosition) ? "未完善公司和职位信息" : companyPosition)
                .setVisible(R.id.iv_user_certification, friend.getIsBasic() == 1)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .addOnClickListener(R.id.iv_friend_head).addOnClickListener(R.id.btn_friends_add);
        //便签图片
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here from its
        // minimum size; without this it would draw with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.tv_visitor_position)).setCompoundDrawables(null, null, friend.getIsOccupation() == 1 ? drawable : null, null);
        FrameworkConfig.getServiceRegistry().loadImage((Object) friend.getUserHead(), (ImageView) helper.getView(R.id.iv_friend_head));


        helper.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body carries only the friend's uid, set as the application user uid.
                PeopleBo bo = new PeopleBo();
                bo.setApplicationUserUid(friend.getUserUid());
                FrameworkConfig.getDataRepository().create(UserService.class).addFriend(bo).compose(RxSchedulers.applySchedulers()).
                        subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                listener.onSubscribe(d);
                            }

                            @Override
                            public void onNext(String result) {
                                listener.onSuccess(result);
                                // The restyle is applied to this holder's views: grey text, the
                                // applied background and the applied label.
                                helper.setTextColor(R.id.btn_friends_add, FrameworkConfig.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add, R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add, "已申请");
                            }

                            @Override
                            public void onError(Throwable e) {
                                listener.onError(e);
                                // Besides going to the callback, the error's message is shown as a
                                // short toast.
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                listener.onStart();
                            }
                        });
            }
        });

    }

    public void setListener(Callbacks.ResultCallback listener) {
        this.listener = listener;
    }
}
