/*
 * Binds StaffBo rows for a staff list with two modes and sends friend requests straight from a
 * row. In browse mode each row shows an add-friend button whose look follows isApplyStatus; in
 * manage mode that button is hidden and a remove button, reported through the adapter's
 * child-click hook, is shown instead. Tapping the add button calls UserService.addFriend and
 * forwards the subscription, result and errors to the ResultCallback from setListener, then marks
 * the entry as applied. The signed-in user's own row offers neither adding nor removing.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StaffAdapter extends BaseQuickAdapter<StaffBo, BaseViewHolder> {
    /**
     * Fixed at construction: true shows remove buttons, false shows add-friend buttons.
     */
    boolean manageMode;

    /**
     * Called without a null check from the request callbacks, so setListener must run before the
     * first add-friend tap.
     */
    Callbacks.ResultCallback listener;

    public StaffAdapter(boolean manageMode) {
        super(R.layout.item_add_staff);
        this.manageMode = manageMode;
    }


    protected void bindStaff(final BaseViewHolder helper, final StaffBo staff) {
        final String company = TextUtils.isEmpty(staff.getCompany()) ? "" : staff.getCompany();
        String position = TextUtils.isEmpty(staff.getPosition()) ? "" : staff.getPosition();
        FrameworkConfig.getServiceRegistry().loadImage(staff.getUserHead(), helper.getView(R.id.iv_staff_head));
        helper.addOnClickListener(R.id.btn_staff_remove)
                .setText(R.id.tv_staff_name, staff.getUserName())
                .setText(R.id.tv_staff_position, TextUtils.isEmpty(company + position) ? "未完善公司和职位信息" : company + position)
                .setVisible(R.id.iv_staff_certification, staff.getIsBasic() == 1)
                .setTextColor(R.id.btn_friends_add, staff.getIsApplyStatus() == 0 ? FrameworkConfig.getResources().getColor(R.color.text_999999) :
                        FrameworkConfig.getResources().getColor(R.color.primary_highlight))
                .addOnClickListener(R.id.btn_staff_remove)
                .addOnClickListener(R.id.btn_friends_add);
        String btnText;
        // Re-enabled first because a recycled holder may have been disabled by an earlier status 1
        // or own-user row.
        helper.getView(R.id.btn_friends_add).setEnabled(true);
        // Status 0 means a request is pending ("已申请", grey text), 1 means no button (blank,
        // disabled, no background), and any other value offers "+好友".
        if (staff.getIsApplyStatus() == 0) {
            btnText = "已申请";
            helper.getView(R.id.btn_friends_add).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_friends_ysq));
        } else if (staff.getIsApplyStatus() == 1) {
            btnText = "";
            helper.getView(R.id.btn_friends_add).setEnabled(false);
            helper.getView(R.id.btn_friends_add).setBackground(null);
        } else {
            btnText = "+好友";
            helper.getView(R.id.btn_friends_add).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_edit_search));
        }
        // Overrides the status result on the current user's own row; this needs session user info
        // with a non-null uid.
        if (AppSession.getInstance().getUserInfo().getUserUid().equals(staff.getUserUid())) {
            btnText = "";
            helper.getView(R.id.btn_friends_add).setEnabled(false);
            helper.getView(R.id.btn_friends_add).setBackground(null);
        }
        ((TextView) helper.getView(R.id.btn_friends_add)).setText(btnText);
        if (!manageMode) {
            helper.getView(R.id.btn_staff_remove).setVisibility(View.GONE);
            helper.getView(R.id.btn_friends_add).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.btn_friends_add).setVisibility(View.GONE);
            // In manage mode the remove button is hidden on the user's own row, so no one is
            // offered removing themselves.
            if (AppSession.getInstance().getUserInfo().getUserUid().equals(staff.getUserUid())) {
                helper.getView(R.id.btn_staff_remove).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.btn_staff_remove).setVisibility(View.VISIBLE);
            }

        }
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tvPosition = (TextView) helper.getView(R.id.tv_staff_position);
        tvPosition.setCompoundDrawables(null, null, staff.getIsOccupationOne() == 1 ? drawable : null, null);
        // Set after the chain, this is the listener the button keeps; each tap sends one addFriend
        // request carrying this row's staff uid in applicationUserUid.
        helper.getView(R.id.btn_friends_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeopleBo peopleBo = new PeopleBo();
                peopleBo.setApplicationUserUid(staff.getUserUid());
                FrameworkConfig.getDataRepository().create(UserService.class)
                        .addFriend(peopleBo)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new Observer() {
                            @Override
                            public void onNext(Object t) {
                                // The response value is cast to String before it is passed on.
                                onApplied((String) t);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                listener.onSubscribe(d);
                            }

                            // Reports success and marks the bean applied, so a later rebind keeps
                            // it, then switches the button to its applied look while the holder
                            // still shows this staff member.
                            public void onApplied(String data) {
                                listener.onSuccess(data);
                                staff.setIsApplyStatus(0);
                                // The response may arrive after the holder was rebound, so the
                                // data index is recomputed: adapter position 3 with one header
                                // gives index 2. A missing position, an out-of-range index or a
                                // different StaffBo at that index stops here, and the later rebind
                                // shows the applied state from the bean.
                                int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                                if (pos < 0 || pos >= getData().size() || getData().get(pos) != staff) {
                                    return;
                                }
                                helper.setTextColor(R.id.btn_friends_add, FrameworkConfig.getResources().getColor(R.color.text_999999))
                                        .setBackgroundRes(R.id.btn_friends_add, R.drawable.bg_friends_ysq)
                                        .setText(R.id.btn_friends_add, "已申请");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error reaches the listener first, then its message is shown
                                // as a short toast.
                                listener.onError(e);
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

    @Override
    protected void convert(BaseViewHolder helper, StaffBo item) {
        bindStaff(helper, item);
    }

    public void setListener(Callbacks.ResultCallback listener) {
        this.listener = listener;
    }
}
