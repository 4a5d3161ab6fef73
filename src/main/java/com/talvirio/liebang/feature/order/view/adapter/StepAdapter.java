/*
 * Draws one step of a horizontal step indicator per StepBo row. convert casts each item and passes
 * it to bindStep. bindStep sets the step name, then uses the step's state to choose the name
 * colour, the colours of the left and right connector lines and the marker icon. Adjacent rows
 * join their lines to form a continuous track.
 */
package com.talvirio.liebang.feature.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.StepBo;

/**
 * 步骤Item
 */

public class StepAdapter extends BaseQuickAdapter {

    /**
     * Takes no page type. Every row uses the item_step layout.
     */
    public StepAdapter() {
        super(R.layout.item_step);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a StepBo, otherwise the cast throws ClassCastException.
        bindStep(helper, (StepBo) item);
    }

    protected void bindStep(BaseViewHolder holder, StepBo item) {
        holder.setText(R.id.tv_step_name, item.getName());
        TextView textView = (TextView) holder.getView(R.id.tv_step_name);
        View lineLeft = holder.getView(R.id.line_left);
        View lineRight = holder.getView(R.id.line_right);
        ImageView inCard = (ImageView) holder.getView(R.id.iv_step_incard);
        // Only the states -1, 0 and 1 are styled. For any other value, only the name text is set
        // on the row.
        switch (item.getState()) {
            case -1:
                //未激活
                textView.setTextColor(FrameworkConfig.getResources().getColor(R.color.div_primary));
                // Both lines use the divider colour, so an inactive step is grey on both sides.
                lineLeft.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.div_primary));
                lineRight.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.div_primary));
                inCard.setImageResource(R.drawable.stepview_uncomplete);
                break;
            case 0:
                //激活
                textView.setTextColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                // A current step highlights only its left line, joining it to the previous step.
                // Its right line stays grey. It shares the completed icon and differs from state 1
                // only in the right line.
                lineLeft.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                lineRight.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.div_primary));
                inCard.setImageResource(R.drawable.stepview_complete);
                break;
            case 1:
                //完成
                textView.setTextColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                // A finished step highlights both lines, so the track runs on to the next step.
                lineLeft.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                lineRight.setBackgroundColor(FrameworkConfig.getResources().getColor(R.color.primary_highlight));
                inCard.setImageResource(R.drawable.stepview_complete);
                break;
        }
    }
}
