/*
 * Binds recommended questions into item_home_question2 rows, taking user details from the
 * question's answer user rather than from an account map. The adapter is raw, so convert casts
 * each item to QuestionDetailBo.QuestionBean, and any other item type throws ClassCastException. A
 * null answer user blanks the name, help text and avatar source and hides the badges, while the
 * position line still shows the placeholder text.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;

public class QuestionRecommendAdapter extends BaseQuickAdapter {
    public QuestionRecommendAdapter() {
        super(R.layout.item_home_question2);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        QuestionDetailBo.QuestionBean question = (QuestionDetailBo.QuestionBean) o;
        convertRecommend(helper, question);
    }
    protected void convertRecommend(BaseViewHolder helper, QuestionDetailBo.QuestionBean question) {
        // A missing or empty company or position becomes "", so a position of "Engineer" with no
        // company leaves "Engineer".
        String company = question.getAnswerUser() == null || TextUtils.isEmpty(question.getAnswerUser().getCompany()) ? "" : question.getAnswerUser().getCompany();
        String position = question.getAnswerUser() == null || TextUtils.isEmpty(question.getAnswerUser().getPosition()) ? "" : question.getAnswerUser().getPosition();
        String companyPosition = company + position;

        // The position icon follows the answer user's getIsOccupation flag. Only the certification
        // and position icons get child click listeners here; the avatar gets none.
        helper.setText(R.id.tv_user_question_content, question.getQuizcontent())
                .setText(R.id.tv_user_question_help, question.getAnswerUser() == null ? "" : "帮助过" + question.getAnswerUser().getHelpNum() + "人")
                .setText(R.id.tv_user_question_name, question.getAnswerUser() == null ? "" : "" + question.getAnswerUser().getUserName())
                .setText(R.id.tv_user_question_position,TextUtils.isEmpty(companyPosition) ? "未完善公司和职位信息" : companyPosition)
                .setVisible(R.id.iv_user_position, question.getAnswerUser() != null && question.getAnswerUser().getIsOccupation() == 1)
                .addOnClickListener(R.id.iv_user_certification)
                .addOnClickListener(R.id.iv_user_position);
        // A chargestate of 1 shows time and price; any other value shows only the free label. Both
        // branches set all three views.
        if (question.getChargestate() == 1) {
            helper.getView(R.id.tv_user_question_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_question_yuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_question_free).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_user_question_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_user_question_yuan).setVisibility(View.GONE);
            helper.getView(R.id.tv_user_question_free).setVisibility(View.VISIBLE);
        }
        // The certification badge needs a non-null answer user with isBasic 1.
        if (question.getAnswerUser()!=null&&question.getAnswerUser().getIsBasic() == 1) {
            helper.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }

        RatingBar rb_user_star = helper.getView(R.id.rb_user_question_star);
        // The level is always applied, 0 included.
        rb_user_star.setStar(question.getStartLevel());
        // "" is passed as the image source when there is no answer user.
        FrameworkConfig.getServiceRegistry().loadImage(question.getAnswerUser() == null ? "" : (Object) question.getAnswerUser().getUserHead()
                , (ImageView) helper.getView(R.id.iv_user_question_head));
    }
}
