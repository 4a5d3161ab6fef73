/*
 * Shows strings in item_private rows, each with an icon that reflects that row's flag in
 * checkStates. toggleSelection keeps at most one flag set.
 */
package com.talvirio.liebang.feature.setting.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;

import java.util.List;
import java.util.Vector;

public class PrivacyAdapter extends BaseQuickAdapter {

    /**
     * -1 means nothing is selected yet, so the first toggle has no earlier row to clear.
     */
    private int selectedPosition = -1;

    private Vector<Boolean> checkStates = new Vector<>();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPrivacyItem(helper, (String) item);
    }

    public PrivacyAdapter(List data) {
        super(R.layout.item_private, data);

        // One false entry per item, so every row starts unchecked.
        for (int i = 0; i < data.size(); i++) {
            checkStates.add(false);
        }
    }

    protected void bindPrivacyItem(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_user_money, "" + item);
        ImageView view = helper.getView(R.id.iv_private_sign);

        // Indexed by the holder's position, so the list must not grow past the size it had at
        // construction, or elementAt throws.
        boolean check = checkStates.elementAt(helper.getPosition());

        if (check) {
            view.setBackground(FrameworkConfig.getApplication().getResources().getDrawable(R.drawable.icon_yanzheng));
        } else {
            view.setBackground(FrameworkConfig.getApplication().getResources().getDrawable(R.drawable.list_btn_meixuanzhong));
        }
    }

    /**
     * For example, with row 1 selected, toggleSelection(3) sets row 1 to false, flips row 3 from
     * false to true and stores 3.
     */
    public void toggleSelection(int position) {

        if (selectedPosition != -1) {
            checkStates.setElementAt(false, selectedPosition);
        }

        //改变当前选择状态 选择取消选择
        checkStates.setElementAt(!checkStates.elementAt(position), position);
        selectedPosition = position;

        notifyDataSetChanged();
    }


    /**
     * No refresh is triggered here, so icons on screen change only after the rows are rebound.
     */
    public void clearSelection() {

        for (int i = 0; i < checkStates.size(); i++) {
            checkStates.setElementAt(false, i);
        }
    }
}
