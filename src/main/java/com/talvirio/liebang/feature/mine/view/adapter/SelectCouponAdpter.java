/*
 * Binds coupon records into the item_coupon row layout for a selection list. The state passed to
 * the constructor applies to the whole list: it picks either the usable look, with a use button
 * whose clicks go to the adapter's child-click listener, or a muted look. Each coupon's type then
 * picks between two sets of text and views.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DecimalCalc;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.CouponBo;

/**
 * 优惠券选择列表
 */

public class SelectCouponAdpter extends BaseQuickAdapter<CouponBo, BaseViewHolder> {

    /**
     * Zero means usable coupons: the use button shows and the normal background and divider color
     * apply. Any other value gives the used-coupon styling and makes the button invisible.
     */
    private int couponState;
    public SelectCouponAdpter(int couponState, double money) {
        super(R.layout.item_coupon);
        this.couponState = couponState;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBo item) {
        bindCoupon(helper, item);
    }

    protected void bindCoupon(final BaseViewHolder helper, CouponBo item) {
        // getClassifyId must not be null because equals is called on it; an id of "0" shows 全部 in
        // place of the category name.
        helper.setVisible(R.id.btn_coupon_use, couponState == 0)
                .setBackgroundRes(R.id.view_coupon_bg, couponState == 0 ? R.drawable.bg_user_coupon : R.drawable.bg_user_coupon_used)
                .setBackgroundColor(R.id.line_coupon, couponState == 0 ? FrameworkConfig.getResources().getColor(R.color.color_c6dcec) : FrameworkConfig.getResources().getColor(R.color.bg_normal2))
                .addOnClickListener(R.id.btn_coupon_use)
                .setText(R.id.tv_coupon_prize, DecimalCalc.formatTwoDecimals(String.valueOf(item.getOffMoney())))
                .setText(R.id.tv_coupon_man, (item.getCouponType() == 1 ? "低于" : "满") + DecimalCalc.formatTwoDecimals(String.valueOf(item.getFullMoney())) + "元使用")
                .setText(R.id.tv_coupon_date, DateUtils2.formatDate(item.getBeginTime()) + "-" + DateUtils2.formatDate(item.getEndTime()))
                .setText(R.id.tv_coupon_name, item.getClassifyId().equals("0") ? "全部" : item.getClassify());

        // Type 1 coupons show tv_coupon_jian and tv_coupon_mian, hide the currency and amount
        // views, and use the 低于 wording above; every other type does the reverse. Both branches
        // set visibility explicitly because rows are reused, and a recycled row would otherwise
        // keep the previous coupon's views.
        helper.getView(R.id.tv_coupon_jian).setVisibility(item.getCouponType() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_coupon_doll).setVisibility(item.getCouponType() == 1 ? View.GONE : View.VISIBLE);

        helper.getView(R.id.tv_coupon_prize).setVisibility(item.getCouponType() == 1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_coupon_mian).setVisibility(item.getCouponType() == 1 ? View.VISIBLE : View.GONE);
    }
}
