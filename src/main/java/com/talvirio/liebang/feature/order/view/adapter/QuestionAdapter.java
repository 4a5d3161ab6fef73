/*
 * Fills each row of a list of question orders from an OrderBo. The base adapter calls convert for
 * every row, and convert casts the item and passes it to bindOrder. bindOrder writes the question
 * text, the asker's profile, the price, the status, the rating, the avatar and the badge icons
 * into the item_order_question layout. The payMode value is fixed in the constructor and decides
 * which price field and which status enum are used. The static formatRemainingTime helper turns an
 * expiry timestamp and a current timestamp into a countdown text.
 */
package com.talvirio.liebang.feature.order.view.adapter;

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
import com.talvirio.liebang.entity.enums.ExpertOrderStatus;
import com.talvirio.liebang.entity.enums.ServiceOrderStatus;
import com.talvirio.liebang.entity.bo.OrderBo;

/**
 * 问题Item
 */

public class QuestionAdapter extends BaseQuickAdapter {

    /**
     * Set once in the constructor. A value of 4 selects getPayPrice and ServiceOrderStatus. Any
     * other value selects getOrderPrice and ExpertOrderStatus.
     */
    private int payMode;//页面类型

    /**
     * @param viewType 页面类型
     */
    public QuestionAdapter(int viewType) {
        // The base adapter inflates this layout for every row, so every view id used in bindOrder
        // must exist in it.
        super(R.layout.item_order_question);
        this.payMode = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the adapter's data must be an OrderBo, otherwise the cast throws
        // ClassCastException.
        bindOrder(helper, (OrderBo) item);
    }

    protected void bindOrder(BaseViewHolder holder, OrderBo item) {
        // Company and position each fall back to an empty string when there is no user account map
        // or the text is empty. They are joined with no separator, so "A" and "B" give "AB". If
        // both are empty, the placeholder text is shown instead.
        String organize = item.getQuestionFormMap().getUserAccountFormMap() == null || TextUtils.isEmpty(item.getQuestionFormMap().getUserAccountFormMap().getCompany()) ? "" : item.getQuestionFormMap().getUserAccountFormMap().getCompany();
        String position = item.getQuestionFormMap().getUserAccountFormMap() == null || TextUtils.isEmpty(item.getQuestionFormMap().getUserAccountFormMap().getPosition()) ? "" : item.getQuestionFormMap().getUserAccountFormMap().getPosition();
        organize += position;
        // The time view is shown only when orderStates is 1 and the new badge only when readStatus
        // is 0. The time text is still set when its view is hidden. The helped count and the name
        // become empty when there is no user account map. The three click listeners send taps on
        // the head, position and certification views to the adapter's child click callback.
        holder.setText(R.id.tv_order_question_content, item.getQuestionFormMap().getQuizcontent())
                .setText(R.id.tv_order_question_help, item.getQuestionFormMap().getUserAccountFormMap() == null ? "" : "帮助过" + item.getQuestionFormMap().getUserAccountFormMap().getHelpNum() + "人")
                .setText(R.id.tv_order_question_name, item.getQuestionFormMap().getUserAccountFormMap() == null ? "" : item.getQuestionFormMap().getUserAccountFormMap().getUserName() + "")
                .setText(R.id.tv_order_question_position, TextUtils.isEmpty(organize) ? "未完善公司和职位信息" : organize)
                .setText(R.id.tv_order_question_prize, (payMode == 4 ? DecimalCalc.formatTwoDecimals(String.valueOf(item.getPayPrice())) : DecimalCalc.formatTwoDecimals(String.valueOf(item.getOrderPrice()))) + "")
                .setVisible(R.id.tv_order_question_time, item.getOrderStates() == 1 ? true : false)
                .setText(R.id.tv_order_question_status, (payMode == 4 ? ServiceOrderStatus.getName(item.getOrderStates()) : ExpertOrderStatus.getName(item.getOrderStates())))
                .setVisible(R.id.tv_order_question_new, item.getReadStatus() == 0 ? true : false)
                .setText(R.id.tv_order_question_time, item.getQuestionFormMap().getTimedesct())
                .addOnClickListener(R.id.iv_order_question_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification);
        ((RatingBar) holder.getView(R.id.star_order_question)).setStar(item.getQuestionFormMap().getStartLevel());
        // The avatar is loaded only when the user account map exists.
        if (item.getQuestionFormMap().getUserAccountFormMap() != null) {
            FrameworkConfig.getServiceRegistry().loadImage((Object) item.getQuestionFormMap().getUserAccountFormMap().getUserHead(), (ImageView) holder.getView(R.id.iv_order_question_head));
        }

        //显示已认证图标
        if (item.getQuestionFormMap().getUserAccountFormMap() != null && item.getQuestionFormMap().getUserAccountFormMap().getIsBasic() == 1) {
            // Both branches set visibility explicitly because row views are reused, so the state
            // left by an earlier row must be overwritten.
            holder.getView(R.id.iv_user_certification).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_user_certification).setVisibility(View.GONE);
        }
        //职位标签图标
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here first. The icon is placed to the right of the position text only when
        // isOccupationOne is 1. Passing null clears it on reused rows.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_order_question_position)).setCompoundDrawables(null, null, item.getQuestionFormMap().getUserAccountFormMap() != null && item.getQuestionFormMap().getUserAccountFormMap().getIsOccupationOne() == 1 ? drawable : null, null);
    }

    /**
     * 格式化问题剩余时间
     *
     * @param expire  失效时间
     * @param curTime 当前时间
     */
    public static String formatRemainingTime(long expire, long curTime) {
        String time;
        // The remainder is split into whole days (86,400,000 ms), then the hours left within the
        // day (3,600,000 ms), then the minutes left within the hour (60,000 ms). Seconds are
        // dropped. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute, which reads
        // "剩余1天1小时1分钟问题失效". Minutes are always printed, so exactly 3,600,000 ms reads
        // "剩余1小时0分钟问题失效".
        long remainTime = expire - curTime;
        // The L suffix makes the day-length product long arithmetic.
        long day = remainTime / (1000 * 60 * 60 * 24L);
        long hour = (remainTime % (1000 * 60 * 60 * 24L)) / (1000 * 60 * 60);
        long minute = (remainTime % (1000 * 60 * 60) / (1000 * 60));
        // Only the total remainder is tested; a negative remainder or one under a minute yields 已失效.
        // Day and hour are left out when zero.
        if (remainTime >= 1000 * 60) {
            time = "剩余" + (day > 0 ? day + "天" : "") + (hour > 0 ? hour + "小时" : "") + minute + "分钟问题失效";
        } else {
            time = "已失效";
        }
        return time;
    }
}
