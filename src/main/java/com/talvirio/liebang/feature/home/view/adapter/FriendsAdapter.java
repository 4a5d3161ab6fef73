/*
 * Lists friend-search results, capped at ten rows, each showing the name, the company and position
 * text or a placeholder, the certification badge, the avatar, a trailing tag icon and an optional
 * add-friend button. The button's look comes from the item's apply status: 0 gives the grey
 * applied style and any other value the highlighted add style. Tapping the button calls
 * UserService.addFriend for that user. The observer forwards subscribe, success, error and
 * completion to the ResultCallback from setRequestListener, and on success it marks the item
 * applied and restyles the button if the holder still shows that friend.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.app.Activity;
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

public class FriendsAdapter extends BaseQuickAdapter<SearchFriendBo.UserFriendBean, BaseViewHolder> {

    /**
     * When false the add button is hidden on every row; it is only set in the constructor.
     */
    private boolean showAddButton = false;
    /**
     * Every observer callback calls it without a null check, so it has to be set through
     * setRequestListener before any add button is tapped.
     */
    Callbacks.ResultCallback requestListener;
    Activity activity;

    public FriendsAdapter(boolean showAddButton, Activity activity) {
        super(R.layout.item_home_friends);
        this.showAddButton = showAddButton;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendBo.UserFriendBean item) {
        bindFriend(helper, item);
    }

    protected void bindFriend(final BaseViewHolder holder, final SearchFriendBo.UserFriendBean friend) {
        // A null or empty company or position collapses to "" so a missing part is dropped from
        // the joined text; when both are missing the placeholder is shown.
        String company = TextUtils.isEmpty(friend.getCompany()) ? "" : friend.getCompany();
        String position = TextUtils.isEmpty(friend.getPosition()) ? "" : friend.getPosition();
        String corporation = company + position;
        holder.setVisible(R.id.btn_friends_add, showAddButton)
                .addOnClickListener(R.id.btn_friends_add)
                .setText(R.id.tv_visitor_name, friend.getUserName())
                .setText(R.id.tv_visitor_position, TextUtils.isEmpty(corporation) ? "未完善公司和职位信息" : corporation)
                .setVisible(R.id.iv_user_certification, friend.getIsBasic() == 1)
                .setBackgroundRes(R.id.btn_friends_add, friend.getIsApplyStatus() == 0 ? R.drawable.bg_friends_ysq : R.drawable.bg_edit_search)
                .setTextColor(R.id.btn_friends_add, friend.getIsApplyStatus() == 0 ? activity.getResources().getColor(R.color.text_999999) : activity.getResources().getColor(R.color.primary_highlight))
                .setText(R.id.btn_friends_add, friend.getIsApplyStatus() == 0 ? "已申请" : "+好友")
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .addOnClickListener(R.id.iv_friend_head)
                .addOnClickListener(R.id.btn_friends_add);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
        ((TextView) holder.getView(R.id.tv_visitor_position)).setCompoundDrawables(null, null, friend.getIsOccupationOne() == 1 ? drawable : null, null);

        FrameworkConfig.getServiceRegistry().loadImage((Object) friend.getUserHead(), (ImageView) holder.getView(R.id.iv_friend_head));//设置头像

        // Sends a friend request for this row's user; the result is applied to the holder captured
        // here while it still shows this friend.
        holder.getView(R.id.btn_friends_add).setTag(R.id.btn_friends_add, friend);
        holder.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeopleBo request = new PeopleBo();
                request.setApplicationUserUid(friend.getUserUid());
                // A new request and observer are built on every tap, so repeated taps send
                // repeated requests.
                FrameworkConfig.getDataRepository().create(UserService.class).addFriend(request)
                        .compose(RxSchedulers.<String>applySchedulers())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                requestListener.onSubscribe(d);
                            }

                            @Override
                            public void onNext(String s) {
                                onApplySuccess(s);
                            }

                            // The item's apply status is set, so a later rebind draws the
                            // button applied; the views are restyled while they show this friend.
                            public void onApplySuccess(String typeListBoBaseEntity) {
                                requestListener.onSuccess(typeListBoBaseEntity);
                                // Set before the tag check so the item is marked applied even if
                                // the view now shows another friend; the next bind of this item
                                // then draws the applied state.
                                friend.setIsApplyStatus(0);
                                // The tag was set to this friend at bind time; a holder recycled
                                // for another row carries a different friend, so its button is
                                // left as it is.
                                if (holder.getView(R.id.btn_friends_add).getTag(R.id.btn_friends_add) != friend) {
                                    return;
                                }
                                holder.setTextColor(R.id.btn_friends_add, activity.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add, R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add, "已申请");
                            }

                            @Override
                            public void onError(Throwable e) {
                                requestListener.onError(e);
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                requestListener.onStart();
                            }

                        });
            }
        });
    }

    public void setRequestListener(Callbacks.ResultCallback requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public int getItemCount() {
        // Rows past the tenth are never shown: with 25 items this returns 10, and with 4 items it
        // returns 4.
        if (super.getItemCount() < 10) {
            return super.getItemCount();
        } else {
            return 10;
        }
    }
}
