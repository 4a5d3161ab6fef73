/*
 * Binds rows of friend beans for a quick adapter and sends friend requests from each row's add
 * button. fillItem sets the name, company and position text, avatar and badges, and styles the
 * button from the bean's apply status. It then gives the button a listener that calls the
 * add-friend service. The request's lifecycle is reported to the listener from setListener. On
 * success the bean is marked applied, and its row is restyled if it still shows that bean.
 */
package com.talvirio.liebang.feature.people.view.adapter;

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
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FriendsAdapter extends BaseQuickAdapter<FriendBo.FriendBean, BaseViewHolder> {
    /**
     * Set once by the constructor; shows or hides the add button on every row.
     */
    private boolean showAddButton = false;
    /**
     * Must be set through setListener before any add button is tapped, because every request
     * callback calls it without a null check.
     */
    Callbacks.ResultCallback listener;

    public FriendsAdapter(boolean b) {
        super(R.layout.item_home_friends);
        showAddButton = b;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBo.FriendBean item) {
        fillItem(helper, item);
    }

    protected void fillItem(BaseViewHolder holder, FriendBo.FriendBean bean) {
        // A missing company or position becomes an empty string. "Acme" with no position shows
        // "Acme", and with both missing the placeholder shows.
        String company = TextUtils.isEmpty(bean.getCompany()) ? "" :bean.getCompany();
        String position = TextUtils.isEmpty(bean.getPosition()) ? "" :bean.getPosition();
        String v = company+position;
        // Apply status 0 gives the grey applied background and text; any other value gives the
        // highlighted add text. The certification badge shows only when isBasic is 1.
        holder.setVisible(R.id.btn_friends_add, showAddButton)
                .addOnClickListener(R.id.btn_friends_add)
                .setText(R.id.tv_visitor_name, bean.getUserName())
                .addOnClickListener(R.id.iv_friend_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .setText(R.id.tv_visitor_position, TextUtils.isEmpty(v) ? "未完善公司和职位信息" : v)
                .setBackgroundRes(R.id.btn_friends_add,bean.getIsApplyStatus() == 0?R.drawable.bg_friends_ysq:R.drawable.bg_edit_search)
                .setTextColor(R.id.btn_friends_add, bean.getIsApplyStatus() == 0? FrameworkConfig.getApplication().getResources().getColor(R.color.text_999999):
                        FrameworkConfig.getApplication().getResources().getColor(R.color.primary_highlight))
                .setText(R.id.btn_friends_add,bean.getIsApplyStatus() == 0?"已申请":"+好友")
                .setVisible(R.id.iv_user_certification, bean.getIsBasic() == 1);
        FrameworkConfig.getServiceRegistry().loadImage((Object) bean.getUserHead(), (ImageView) holder.getView(R.id.iv_friend_head));

        Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.icon_bianqian);
        drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_visitor_position)).setCompoundDrawables(null,null,bean.getIsOccupation() == 1 ? drawable:null,null);

        // Each bind attaches a new listener that captures this row's bean and holder for use when
        // the reply arrives.
        holder.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeopleBo peopleBo = new PeopleBo();
                // The request carries only the target user's uid.
                peopleBo.setApplicationUserUid(bean.getUserUid());
                FrameworkConfig.getDataRepository().create(UserService.class).addFriend(peopleBo)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                listener.onSubscribe(d);
                            }

                            @Override
                            public void onNext(String s) {
                                listener.onSuccess(s);
                                // The bean is marked applied before the position check, so the
                                // data stays correct even when the row no longer shows it.
                                bean.setIsApplyStatus(0);
                                // Converts the holder's adapter position to a data index by
                                // subtracting header rows; with one header, adapter position 3
                                // maps to data index 2. A recycled or removed row fails the check
                                // and is left as it is.
                                int pos = holder.getAdapterPosition() - getHeaderLayoutCount();
                                if (pos < 0 || pos >= getData().size() || getData().get(pos) != bean) {
                                    return;
                                }
                                // The visible row is restyled in place; the bean's apply status
                                // keeps the applied look on a later rebind.
                                holder.setTextColor(R.id.btn_friends_add, FrameworkConfig.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add,R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add,"已申请");
                            }

                            @Override
                            public void onError(Throwable e) {
                                listener.onError(e);
                                // Errors are also shown to the user as a short toast with the
                                // failure message.
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // Completion is reported through the listener's onStart callback.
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
