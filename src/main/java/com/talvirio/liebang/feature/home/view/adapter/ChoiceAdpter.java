/*
 * Binds friend-search rows for single selection: convert passes each row to bindUserInfo, which
 * draws the name, the company and position text, the certification badge, the avatar, a trailing
 * tag icon and a select icon taken from a per-position Boolean list. toggleSelect clears the
 * previously chosen position, flips the tapped one, remembers it and redraws every row, so at most
 * one flag is true after each call. The flags are indexed by adapter position rather than by item,
 * so a flag stays with its row index when the data changes.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;

import java.util.Vector;

public class ChoiceAdpter extends BaseQuickAdapter<SearchFriendBo.UserFriendBean, BaseViewHolder> {

    private int selectedPosition = -1;
    private Vector<Boolean> selectedStates;

    public ChoiceAdpter() {
        super(R.layout.item_home_friends_search);
        // Ten flags are created up front; isSelected adds false flags when a higher position is
        // bound or toggled.
        selectedStates = new Vector<>();
        for (int i = 0; i < 10; i++)
            selectedStates.add(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendBo.UserFriendBean item) {
        bindUserInfo(helper, item);
    }

    protected void bindUserInfo(BaseViewHolder helper, SearchFriendBo.UserFriendBean userFriend) {
        // Null or empty company and position become "" so the join below never contains "null";
        // when both are empty the placeholder text is shown instead.
        String company = TextUtils.isEmpty(userFriend.getCompany()) ? "" : userFriend.getCompany();
        String position = TextUtils.isEmpty(userFriend.getPosition()) ? "" : userFriend.getPosition();
        String corporation = company + position;
        // isSelected pads the flag list up to this position before reading it, so rows past the
        // tenth bind as unselected instead of failing.
        helper.setImageResource(R.id.iv_expert_select, isSelected(helper.getPosition()) ? R.drawable.list_button_select : R.drawable.list_btn_normal)
                .setText(R.id.iv_friend_name, userFriend.getUserName())
                .setText(R.id.iv_friend_position, TextUtils.isEmpty(corporation) ? "未完善公司和职位信息" : corporation)
                .setVisible(R.id.iv_user_certification, userFriend.getIsBasic() == 1)
                .addOnClickListener(R.id.iv_friend_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification);
        FrameworkConfig.getServiceRegistry().loadImage((Object) userFriend.getUserHead(), (ImageView) helper.getView(R.id.iv_friend_head));//设置头像
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
        ((TextView) helper.getView(R.id.iv_friend_position)).setCompoundDrawables(null, null, userFriend.getIsOccupationOne() == 1 ? drawable : null, null);

    }

    /**
     * 切换选中状态
     */
    public void toggleSelect(int position) {
        // Re-tapping the selected row 3 clears it here, then reads it as false and sets it back to
        // true, so it stays selected; tapping row 5 instead clears 3 and selects 5.
        if (selectedPosition != -1)
            selectedStates.setElementAt(false, selectedPosition);
        selectedStates.setElementAt(!isSelected(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Pads the list with false until position is a valid index: for position 12 on a 10-slot list
     * it adds slots 10, 11 and 12 and returns false.
     */
    private boolean isSelected(int position) {
        while (selectedStates.size() <= position)
            selectedStates.add(false);
        return selectedStates.elementAt(position);
    }

}
