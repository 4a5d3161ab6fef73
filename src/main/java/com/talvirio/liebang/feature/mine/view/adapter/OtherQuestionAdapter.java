package com.talvirio.liebang.feature.mine.view.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.entity.bo.QuestionBo;

/**
 * Binds question rows shown on another user's profile.
 */
public class OtherQuestionAdapter extends BaseQuickAdapter<QuestionBo, BaseViewHolder> {
    public OtherQuestionAdapter() {
        super(R.layout.item_other_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBo questionBo) {
        // When the account map is null, the help line is empty and the star rating is 0. Charge
        // state 0 shows the free label in one colour. Any other state shows the paid label in the
        // highlight colour.
        holder.setText(R.id.tv_user_question_content, questionBo.getQuizcontent())
                .setText(R.id.tv_user_question_help, questionBo.getUserAccountFormMap() == null ? "":"帮助过"+questionBo.getUserAccountFormMap().getHelpNum()+"人")
                .setText(R.id.tv_user_question_time, questionBo.getChargestate() ==0?"限时免费":"1元查看")
                .setTextColor(R.id.tv_user_question_time, ContextCompat.getColor(mContext, questionBo.getChargestate() ==0?R.color.color_fe_70_1b:R.color.primary_highlight));

        ((RatingBar) holder.getView(R.id.rb_user_question_star)).setStar(questionBo.getUserAccountFormMap() == null ? 0 : questionBo.getStartLevel());
    }
}
