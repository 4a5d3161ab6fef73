/*
 * Binds topic records into the item_userinfo_topic row: title, help count, service hours, current
 * price, struck-through original price, service-type badge and star rating. Every bind sets each
 * of these views, and no child clicks are registered here.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.widget.RatingBar;
import com.talvirio.liebang.entity.bo.UserCenterBo;

/**
 * description: 话题列表adapter
 */

public class TopicAdapter extends BaseQuickAdapter<UserCenterBo.TopicBean, BaseViewHolder> {

    boolean editable = false, authable = false;

    public TopicAdapter(boolean editable, boolean authable) {
        super(R.layout.item_userinfo_topic);
        this.editable = editable;
        this.authable = authable;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterBo.TopicBean item) {
        bindTopic(helper, item);
    }

    /**
     * The strike-through flag is ORed onto the existing paint flags, so other flags survive and
     * repeating it on a recycled row changes nothing.
     */
    protected void bindTopic(final BaseViewHolder helper, final UserCenterBo.TopicBean item) {

        ((TextView)helper.getView(R.id.tv_user_topic_prize_yuan)).getPaint().setFlags(
                ((TextView)helper.getView(R.id.tv_user_topic_prize_yuan)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Service type 0 gets the 线下约见 label and the list_button_xianxia background; any other
        // value gets 全国通话 and list_button_quanguo. Both prices go through DecimalCalc.formatScale
        // with a scale argument of 2, and only the original price gets the 元/次 suffix.
        helper.setText(R.id.tv_user_topic_title, item.getTopicName())
                .setText(R.id.tv_user_topic_num, "帮助过" + item.getHelpNum() + "人")
                .setText(R.id.tv_user_topic_time, item.getServiceTime() + "小时/次")
                .setText(R.id.tv_user_topic_prize, "" + DecimalCalc.formatScale(String.valueOf(item.getTopicPrice()), 2))
                .setText(R.id.tv_user_topic_prize_yuan, DecimalCalc.formatScale(String.valueOf(item.getOriginalPrice()), 2) + "元/次")
                .setText(R.id.tv_user_topic_type, item.getServiceType() == 0 ? "线下约见" : "全国通话")
                .setBackgroundRes(R.id.tv_user_topic_type, item.getServiceType() == 0 ? R.drawable.list_button_xianxia : R.drawable.list_button_quanguo);


        ((RatingBar)helper.getView(R.id.rb_user_topic_star)).setStar(item.getStartLevel());
    }


}
