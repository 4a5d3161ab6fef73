/*
 * Fills each row of a list of topic orders from a TopicOrderBo, using the item_order_topic layout.
 * convert casts each item and passes it to bindTopic. bindTopic shows the topic title, the service
 * duration, the current and struck-through original prices, the provider's profile, the rating,
 * the avatar and the order status. The status enum is chosen from two inputs: the payMode fixed in
 * the constructor and the topic's serviceType.
 */
package com.talvirio.liebang.feature.order.view.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
import com.talvirio.liebang.entity.enums.ExpertAppointStatus;
import com.talvirio.liebang.entity.enums.ReservationStatus;
import com.talvirio.liebang.entity.enums.StudentAppointStatus;
import com.talvirio.liebang.entity.enums.StudentCallStatus;
import com.talvirio.liebang.entity.bo.TopicOrderBo;

/**
 * 话题Item
 */

public class TopicAdapter extends BaseQuickAdapter {

    /**
     * Set once in the constructor. A value of 4 selects the student status enums. Any other value
     * selects the expert and reservation enums.
     */
    private int payMode;//页面类型

    /**
     * @param viewType 页面类型
     */
    public TopicAdapter(int viewType) {
        super(R.layout.item_order_topic);
        this.payMode = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a TopicOrderBo, otherwise the cast throws ClassCastException.
        bindTopic(helper, (TopicOrderBo) item);
    }

    protected void bindTopic(BaseViewHolder holder, TopicOrderBo item) {
        // The strike-through flag is OR-ed into the existing paint flags, so other flags are kept.
        // Repeating it on reused rows changes nothing further.
        Paint prizePaint = ((TextView) holder.getView(R.id.tv_user_topic_prize_yuan)).getPaint();
        prizePaint.setFlags(prizePaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Company and position become empty strings when blank and are joined with no separator.
        // If both are empty, the "未编辑信息" placeholder is shown.
        String organize = TextUtils.isEmpty(item.getTopicFormMap().getUserAccountFormMap().getCompany()) ? "" : item.getTopicFormMap().getUserAccountFormMap().getCompany();
        String position = TextUtils.isEmpty(item.getTopicFormMap().getUserAccountFormMap().getPosition()) ? "" : item.getTopicFormMap().getUserAccountFormMap().getPosition();
        organize += position;
        // The status enum is picked as follows: payMode 4 with serviceType 0 gives
        // StudentAppointStatus, and payMode 4 with another type gives StudentCallStatus. Any other
        // payMode with serviceType 0 gives ExpertAppointStatus, and otherwise ReservationStatus.
        // serviceType 0 also picks the "线下约见" label and its background, and any other type picks
        // "全国通话". The layout must contain the tv_order_question_new and tv_order_question_time
        // ids. The time view is shown only when orderStates is 1.
        holder.setText(R.id.tv_user_topic_title, item.getTopicFormMap().getTopicName())
                .setText(R.id.tv_user_topic_num, "帮助过" + item.getTopicFormMap().getUserAccountFormMap().getHelpNum() + "人")
                .setText(R.id.tv_user_topic_time, item.getTopicFormMap().getServiceTime() + "小时/次")
                .setText(R.id.tv_user_topic_prize, "" + DecimalCalc.formatTwoDecimals(String.valueOf(item.getTopicFormMap().getTopicPrice())))
                .setText(R.id.tv_user_topic_prize_yuan, DecimalCalc.formatTwoDecimals(String.valueOf(item.getTopicFormMap().getOriginalPrice())) + "元/次")
                .setText(R.id.tv_user_topic_name, item.getTopicFormMap().getUserAccountFormMap().getUserName() + "")
                .setText(R.id.tv_user_topic_position, TextUtils.isEmpty(organize) ? "未编辑信息" : organize)
                .setText(R.id.tv_order_topic_status, (payMode == 4 ? (item.getTopicFormMap().getServiceType() == 0 ? StudentAppointStatus.getName(item.getOrderStates()) : StudentCallStatus.getName(item.getOrderStates())) : (item.getTopicFormMap().getServiceType() == 0 ? ExpertAppointStatus.getName(item.getOrderStates()) : ReservationStatus.getName(item.getOrderStates()))))
                .setVisible(R.id.tv_order_question_new, item.getReadStatus() == 0 ? true : false)
                .setVisible(R.id.tv_order_question_time, item.getOrderStates() == 1 ? true : false)
                .setText(R.id.tv_user_topic_type, item.getTopicFormMap().getServiceType() == 0 ? "线下约见" : "全国通话")
                .setText(R.id.tv_order_question_time, item.getTimedesct())
                .setBackgroundRes(R.id.tv_user_topic_type, item.getTopicFormMap().getServiceType() == 0 ? R.drawable.list_button_xianxia : R.drawable.list_button_quanguo)
                .addOnClickListener(R.id.iv_user_topic)
                .addOnClickListener(R.id.iv_user_certification)
                .addOnClickListener(R.id.iv_user_position);
        //职位标签图标
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        // The drawable's bounds must be set before setCompoundDrawables, which draws with them.
        // The icon appears to the right of the position text only when isOccupationOne is 1. null
        // removes it on reused rows.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_user_topic_position)).setCompoundDrawables(null, null, item.getTopicFormMap().getUserAccountFormMap().getIsOccupationOne() == 1 ? drawable : null, null);
        RatingBar orderStar = (RatingBar) holder.getView(R.id.star);

        //显示已认证图标
        if (item.getTopicFormMap().getUserAccountFormMap().getIsBasic() == 1) {
            // Both branches set visibility explicitly so that a reused row does not keep the
            // previous row's badge.
            holder.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }

        // The rating comes from the topic map's startLevel. The avatar is then loaded from the
        // provider's userHead into iv_user_topic.
        orderStar.setStar(item.getTopicFormMap().getStartLevel());
        //头像
        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getTopicFormMap().getUserAccountFormMap().getUserHead(), (ImageView) holder.getView(R.id.iv_user_topic));
    }
}
