/*
 * Binds TopicBo items into item_home_topic rows: title, service time, current and struck-through
 * original price, service type label, the host's name, company and position, stars, avatar and
 * badges. Every user field is read from getUserAccountFormMap without a null check, so each topic
 * must carry that map. Both badges have their visibility set in both branches, so reused rows show
 * only the current item's state.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.entity.bo.TopicBo;

public class TopicAdapter extends BaseQuickAdapter<TopicBo, BaseViewHolder> {

    public TopicAdapter() {
        super(R.layout.item_home_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBo o) {
        TopicBo topic = o;
        convertTopic(helper, topic);
    }

    /**
     * The original price view gets the strike-through flag added to its paint's flags on every
     * bind.
     */
    protected void convertTopic(BaseViewHolder helper, TopicBo topic) {
        Paint prizePaint = ((TextView) helper.getView(R.id.tv_user_topic_prize_yuan)).getPaint();
        // OR-ing keeps the paint's other flags, and repeating it on a reused row changes nothing.
        prizePaint.setFlags(prizePaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Empty or null parts become "", and only two empty parts give the placeholder text.
        String company = TextUtils.isEmpty(topic.getUserAccountFormMap().getCompany()) ? "" : topic.getUserAccountFormMap().getCompany();
        String position = TextUtils.isEmpty(topic.getUserAccountFormMap().getPosition()) ? "" : topic.getUserAccountFormMap().getPosition();
        String companyPosition = company + position;

        // Service time gets a per-session hours suffix, so 2 gives 2小时/次. Both prices go through
        // DecimalCalc.formatScale with scale 2, and the original price also gets a per-session
        // price suffix. Service type 0 picks the offline label and background; any other value
        // picks the nationwide-call ones.
        helper.setText(R.id.tv_user_topic_title, topic.getTopicName())
                .setText(R.id.tv_user_topic_num, "帮助过" + topic.getUserAccountFormMap().getHelpNum() + "人")
                .setText(R.id.tv_user_topic_time, topic.getServiceTime() + "小时/次")
                .setText(R.id.tv_user_topic_prize, DecimalCalc.formatScale(String.valueOf(topic.getTopicPrice()), 2))
                .setText(R.id.tv_user_topic_prize_yuan, DecimalCalc.formatScale(String.valueOf(topic.getOriginalPrice()), 2) + "元/次")
                .setText(R.id.tv_user_topic_name, "" + topic.getUserAccountFormMap().getUserName())
                .setText(R.id.tv_user_topic_position, TextUtils.isEmpty(companyPosition) ? "未完善公司和职位信息" : companyPosition)
                .addOnClickListener(R.id.iv_user_topic)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .setText(R.id.tv_user_topic_type, topic.getServiceType() == 0 ? "线下约见" : "全国通话")
                .setBackgroundRes(R.id.tv_user_topic_type, topic.getServiceType() == 0 ? R.drawable.list_button_xianxia : R.drawable.list_button_quanguo);
        RatingBar rb_user_star = helper.getView(R.id.rb_user_topic_star);
        // The level is passed to setStar as it is, with no range check here.
        rb_user_star.setStar(topic.getStartLevel());

        FrameworkConfig.getServiceRegistry().loadImage((Object) topic.getUserAccountFormMap().getUserHead(), (ImageView) helper.getView(R.id.iv_user_topic));

        // The position badge shows only when isOccupationOne is 1; otherwise it is set to GONE and
        // takes no space.
        if (topic.getUserAccountFormMap().getIsOccupationOne() == 1) {
            helper.getView(R.id.iv_user_position).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_user_position).setVisibility(View.GONE);

        }
        if (topic.getUserAccountFormMap().getIsBasic() == 1) {
            helper.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }

    }

}
