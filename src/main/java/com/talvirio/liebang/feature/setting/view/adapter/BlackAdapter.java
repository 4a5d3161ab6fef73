/*
 * Shows SelectBo items in item_private_black rows as a single choice: only the row whose adapter
 * position equals selectedPosition is checked. setSelectedPosition rebinds every row, and all rows
 * share the listener from setCheckedChangeListener.
 */
package com.talvirio.liebang.feature.setting.view.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SelectBo;

import java.util.HashMap;
import java.util.List;

public class BlackAdapter extends BaseQuickAdapter {
    private boolean checkable = false;
    /**
     * Starts at 0, so the first row is checked until another row is selected.
     */
    private int selectedPosition = 0;

    CompoundButton.OnCheckedChangeListener checkedChangeListener;
    List<SelectBo> selectBos;

    public static HashMap<Integer, Boolean> checkedStates;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindSelectItem(baseViewHolder, (SelectBo) item);
    }

    public BlackAdapter(List data) {
        super(R.layout.item_private_black, data);
        selectBos = data;
    }

    protected void bindSelectItem(BaseViewHolder helper, SelectBo item) {
        // The tag lets the shared listener find the row's SelectBo. The listener is attached
        // before setChecked, so binding that changes a row's checked state also calls it.
        helper.setText(R.id.tv_user_money, "" + item.getText())
                .setOnCheckedChangeListener(R.id.tv_user_money, checkedChangeListener)
                .setTag(R.id.tv_user_money,item)
                .setChecked(R.id.tv_user_money, selectedPosition == helper.getAdapterPosition() ? true : false);

    }


    public void setCheckable(boolean enable) {
        checkable = enable;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The listener is read at bind time, so rows already on screen keep the previous one until
     * they are rebound.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


}
