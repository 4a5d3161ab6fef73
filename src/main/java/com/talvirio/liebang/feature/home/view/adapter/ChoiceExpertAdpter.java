/*
 * Binds the same friend-search rows for single selection, showing only the position text, toggling
 * the occupation and certification badges and loading the avatar, with no child click listeners
 * registered. Selection flags live in a Vector indexed by adapter position. ensureSlots pads that
 * Vector before every read or write, and toggleSelect clears the previous choice, flips the tapped
 * row and redraws all rows.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;

import java.util.Vector;

public class ChoiceExpertAdpter extends BaseQuickAdapter<SearchFriendBo.UserFriendBean, BaseViewHolder> {

    private int selectedPosition = -1;
    private Vector<Boolean> selectedStates;

    public ChoiceExpertAdpter() {
        super(R.layout.item_home_friends_search);
        // Ten flags to start with; ensureSlots adds more when later pages bring more rows.
        selectedStates = new Vector<>();
        for (int i = 0; i < 10; i++)
            selectedStates.add(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendBo.UserFriendBean item) {
        bindUserInfo(helper, item);
    }

    protected void bindUserInfo(BaseViewHolder helper, SearchFriendBo.UserFriendBean userFriend) {
        // Has to run before the elementAt call below; without it any position of 10 or more would
        // throw ArrayIndexOutOfBoundsException.
        ensureSlots(helper.getPosition());
        helper.setImageResource(R.id.iv_expert_select, selectedStates.elementAt(helper.getPosition()) ? R.drawable.list_button_select : R.drawable.list_btn_normal)
                .setText(R.id.iv_friend_name, userFriend.getUserName())
                .setText(R.id.iv_friend_position, TextUtils.isEmpty(userFriend.getPosition()) ? "未完善公司和职位信息" : userFriend.getPosition())
                .setVisible(R.id.iv_user_position, userFriend.getIsOccupation() == 1)
                .setVisible(R.id.iv_user_certification, userFriend.getIsBasic() == 1);
        FrameworkConfig.getServiceRegistry().loadImage((Object) userFriend.getUserHead(), (ImageView) helper.getView(R.id.iv_friend_head));//设置头像
    }

    /**
     * 切换选中状态
     */
    public void toggleSelect(int position) {
        ensureSlots(position);
        if (selectedPosition != -1) {
            selectedStates.setElementAt(false, selectedPosition);
        }
        // Re-tapping the already selected row clears it just above, reads it back as false and
        // sets it true, so it stays selected.
        selectedStates.setElementAt(!selectedStates.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    //分页加载后行数可超过10，按需补足选中标记
    private void ensureSlots(int position) {
        while (selectedStates.size() <= position) {
            selectedStates.add(false);
        }
    }

}
