/*
 * Binds coupon rows whose look depends on the state passed to the constructor. State 0 shows the
 * use button, the active background and a light divider color. Any other value hides the button
 * and uses the used background and a different divider color. Amounts are formatted to two
 * decimals, and the validity range joins the formatted begin and end dates with a dash.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.entity.bo.CouponBo;

public class CouponAdpter extends BaseQuickAdapter<CouponBo, BaseViewHolder> {
    /**
     * Applies to every row of this adapter, so all rows share one look and one use-button
     * visibility.
     */
    private int state;
    public CouponAdpter(int state ) {
        super(R.layout.item_coupon);
        this.state = state;
    }
    @Override
    protected void convert(BaseViewHolder holder, CouponBo bo) {
        // Coupon type 1 gets one condition prefix and every other type gets the other. The
        // category shows the all-categories text when classifyId is the string 0, and the classify
        // name otherwise.
        holder.setVisible(R.id.btn_coupon_use, state==0?true:false)
                .setBackgroundRes(R.id.view_coupon_bg,state==0?R.drawable.bg_user_coupon:R.drawable.bg_user_coupon_used)
                .setBackgroundColor(R.id.line_coupon,state==0? FrameworkConfig.getResources().getColor(R.color.color_c6dcec): FrameworkConfig.getResources().getColor(R.color.bg_normal2))
                .addOnClickListener(R.id.btn_coupon_use)
                .setText(R.id.tv_coupon_prize,DecimalCalc.formatTwoDecimals(String.valueOf(bo.getOffMoney())))
                .setText(R.id.tv_coupon_man,(bo.getCouponType()==1?"低于":"满")+DecimalCalc.formatTwoDecimals(String.valueOf(bo.getFullMoney()))+"元使用")
                .setText(R.id.tv_coupon_date, DateUtils2.formatDate(bo.getBeginTime())+ "-"+ DateUtils2.formatDate(bo.getEndTime()))
                .setText(R.id.tv_coupon_name, bo.getClassifyId().equals("0")?"全部":bo.getClassify());

        // Type 1 swaps the currency sign and amount for the two alternative labels; these four
        // calls keep exactly one pair visible on a reused row.
        holder.getView(R.id.tv_coupon_jian).setVisibility(bo.getCouponType()==1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_coupon_doll).setVisibility(bo.getCouponType()==1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_coupon_prize).setVisibility(bo.getCouponType()==1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_coupon_mian).setVisibility(bo.getCouponType()==1 ? View.VISIBLE : View.GONE);

    }
}
