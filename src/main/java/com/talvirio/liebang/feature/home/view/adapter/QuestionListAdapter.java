/*
 * Binds QuestionBo items into item_home_question2 rows with the same fields as the home question
 * rows: text, user name, help count, company and position, badges, stars, price or free label, and
 * avatar. All user data is read from getUserAccountFormMap; a null map blanks the texts, hides the
 * badges and loads an empty image source. Unlike QuestionAdapter, a null map leaves the position
 * line empty rather than showing the placeholder text.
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
import com.talvirio.liebang.entity.bo.QuestionBo;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionBo, BaseViewHolder> {

    public QuestionListAdapter() {
        super(R.layout.item_home_question2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBo o) {
        QuestionBo question = o;
        convertQuestionList(helper, question);
    }

    protected void convertQuestionList(BaseViewHolder helper, QuestionBo question) {

        // With a null map or an empty field the part becomes "", so company "Acme" with an empty
        // position gives "Acme".
        String company = question.getUserAccountFormMap() == null || TextUtils.isEmpty(question.getUserAccountFormMap().getCompany()) ? "" : question.getUserAccountFormMap().getCompany();
        String position = question.getUserAccountFormMap() == null || TextUtils.isEmpty(question.getUserAccountFormMap().getPosition()) ? "" : question.getUserAccountFormMap().getPosition();
        String companyPosition = company + position;
        // The help text wraps the count, so helpNum 3 gives 帮助过3人. The "" + concatenation turns a
        // null user name into the text "null". The placeholder appears only when the map exists
        // and both parts are empty.
        helper.setText(R.id.tv_user_question_content, question.getQuizcontent())
                .setText(R.id.tv_user_question_help, question.getUserAccountFormMap() == null ? "" : "帮助过" + question.getUserAccountFormMap().getHelpNum() + "人")
                .setText(R.id.tv_user_question_name, question.getUserAccountFormMap() == null ? "" : "" + question.getUserAccountFormMap().getUserName())
                .setText(R.id.tv_user_question_position, question.getUserAccountFormMap() == null ? "" : (TextUtils.isEmpty(companyPosition) ? "未完善公司和职位信息" : companyPosition))
                .setVisible(R.id.iv_user_position, question.getUserAccountFormMap() != null && question.getUserAccountFormMap().getIsOccupationOne() == 1)
                .addOnClickListener(R.id.iv_user_question_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification);
        // A chargestate of 1 shows time and price and hides the free label; every other value does
        // the reverse. Both branches set all three views, so reused rows are reset.
        if (question.getChargestate() == 1) {
            helper.getView(R.id.tv_user_question_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_question_yuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_question_free).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_user_question_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_user_question_yuan).setVisibility(View.GONE);
            helper.getView(R.id.tv_user_question_free).setVisibility(View.VISIBLE);
        }
        // The badge is visible only when the map is present and isBasic equals 1.
        if (question.getUserAccountFormMap()!=null&&question.getUserAccountFormMap().getIsBasic() == 1) {
            helper.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }
        RatingBar rb_user_star = helper.getView(R.id.rb_user_question_star);
        // A level of 0 or less is shown as no stars, so a reused row keeps no earlier star count.
        rb_user_star.setStar(question.getStartLevel());
        // A null map passes "" to the image loader instead of an avatar source.
        FrameworkConfig.getServiceRegistry().loadImage(question.getUserAccountFormMap() == null ? "" : (Object) question.getUserAccountFormMap().getUserHead()
                , (ImageView) helper.getView(R.id.iv_user_question_head));
    }
}
