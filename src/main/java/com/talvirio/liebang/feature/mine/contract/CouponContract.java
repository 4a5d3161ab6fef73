/*
 * Declares the coupon-list roles. The presenter loads a page of coupons with status, name and type
 * filters, and the model fetches a list for a PageBo. The view then replaces the list, appends a
 * further page, or shows an empty state or an error.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.PageBo;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {

    interface View2 extends BaseView {

        /**
         * show coupon list
         */
        void showCoupons(List<CouponBo> couponList);

        /**
         * show refresh empty view
         */
        void showEmptyView();

        /**
         * show error message
         */
        void showError(String message);
        void appendCoupons(List<CouponBo> couponBos);

        void showMessage(String message);
    }

    interface Presenter extends Callback {

        /**
         * couponType is a boxed Integer, so callers can pass null, unlike the int parameters.
         */
        void loadCoupons(int page, int pageSize,int couponStatus, String couponName , Integer couponType);

        /**
         * 可用优惠券
         */
        void loadUsableCoupons(int page,int pageSize,int couponStatus, String couponName , Integer couponType);

    }

    interface Model {
        Observable<List<CouponBo>> fetchCoupons(PageBo pageBo);
    }

}
